/*
 * Decides what a tap on a playlist row does. While the activity holds a loaded interstitial, it
 * shows that ad and defers opening the video to PlaylistItemLoadCallback; otherwise it opens the
 * tapped playlist at once.
 */
package com.welvitor.ncertsolutions.Youtube;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import s1.PlaylistAdapter;

public final class PlaylistItemClickListener implements PlaylistAdapter.OnItemClickListener {
    final Youtube12_playlist_Activity activity ;

    PlaylistItemClickListener(Youtube12_playlist_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (this.activity.playlistClient != null) {
            InterstitialAd interstitialAd = this.activity.playlistClient;
            if (interstitialAd != null) {
                // The position travels with the callback so the same row opens after the ad
                // closes.
                interstitialAd.setFullScreenContentCallback(new PlaylistItemLoadCallback(this.activity, position));
            }
            InterstitialAd playlistClient = this.activity.playlistClient;
            if (playlistClient != null) {
                playlistClient.show(this.activity);
            }
        } else {
            this.activity.launchVideoActivity(position);
        }

    }
}
