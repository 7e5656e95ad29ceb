package com.welvitor.ncertsolutions.Youtube;

import Y5.l_2;

import i2.b_2;
import i2.k_2;

import v6.StringDecoder;

/**
 * Attached on click. b() opens the stored position, and e() clears playlistClient so later clicks
 * open videos directly. c() only null-checks its argument.
 */
public final class PlaylistItemLoadCallback extends k_2 {
    final Youtube12_playlist_Activity activity;
    final int position ;

    PlaylistItemLoadCallback(Youtube12_playlist_Activity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void b() {
        this.activity.launchVideoActivity(position);
    }

    @Override
    public void c(b_2 error) {
        l_2.e(error, StringDecoder.decode(-19943728446514L));
    }

    @Override
    public void e() {
        this.activity.playlistClient = null;
    }
}
