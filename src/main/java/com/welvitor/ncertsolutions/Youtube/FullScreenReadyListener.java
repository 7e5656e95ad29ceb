/*
 * Handles the moment the embedded player finishes initialising: it swaps the loading indicator for
 * the player view and hands the live YouTubePlayer to the owning FullScreenYoutube activity. That
 * activity's back and rotation handling read the stored player and playerReady afterwards, so
 * nothing there acts on the player before this callback runs.
 */
package com.welvitor.ncertsolutions.Youtube;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import v6.StringDecoder;

public final class FullScreenReadyListener extends AbstractYouTubePlayerListener {
    final FullScreenYoutube youtube;
    final CircularProgressIndicator indicator;

    FullScreenReadyListener(CircularProgressIndicator indicator, FullScreenYoutube youtube) {
        this.indicator = indicator;
        this.youtube = youtube;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, StringDecoder.decode(-22078327192626L));
        indicator.setVisibility(View.GONE);
        youtube.playerReady = true;
        youtube.youTubePlayer = youTubePlayer;
        // A null videoId, from a missing intent extra, leaves the player empty; otherwise playback
        // loads from 0 seconds.
        if (youtube.videoId != null) {
            youTubePlayer.loadVideo(youtube.videoId, 0f);
        }

        View view = youtube.playerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22138456734770L));
            view = null;
        }
        view.setVisibility(View.VISIBLE);
    }
}
