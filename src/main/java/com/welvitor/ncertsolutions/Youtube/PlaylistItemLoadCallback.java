package com.welvitor.ncertsolutions.Youtube;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import v6.StringDecoder;

/**
 * Attached on click. onAdDismissedFullScreenContent() opens the stored position, and
 * onAdShowedFullScreenContent() clears playlistClient so later clicks open videos directly.
 * An ad that fails to show is handled as one shown and dismissed.
 */
public final class PlaylistItemLoadCallback extends FullScreenContentCallback {
    final Youtube12_playlist_Activity activity;
    final int position ;

    PlaylistItemLoadCallback(Youtube12_playlist_Activity activity, int position) {
        super();
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.launchVideoActivity(position);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(-19943728446514L));
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.activity.playlistClient = null;
    }
}
