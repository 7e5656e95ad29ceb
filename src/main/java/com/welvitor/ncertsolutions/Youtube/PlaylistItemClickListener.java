package com.welvitor.ncertsolutions.Youtube;

import s1.PlaylistAdapter;

public final class PlaylistItemClickListener implements PlaylistAdapter.OnItemClickListener {
    final Youtube12_playlist_Activity activity ;

    PlaylistItemClickListener(Youtube12_playlist_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (this.activity.playlistClient != null) {
            v2.a_2 interstitialAd = this.activity.playlistClient;
            if (interstitialAd != null) {
                interstitialAd.c(new PlaylistItemLoadCallback(this.activity, position));
            }
            v2.a_2 playlistClient = this.activity.playlistClient;
            if (playlistClient != null) {
                playlistClient.e(this.activity);
            }
        } else {
            this.activity.launchVideoActivity(position);
        }

    }
}
