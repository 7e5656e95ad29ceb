/*
 * Shows one video full-window in a dark, title-less activity, taking the video id from the
 * launching intent. onStart builds the player once, and the player view stays hidden behind a
 * progress indicator until FullScreenReadyListener marks playerReady, stores the YouTubePlayer and
 * loads the video. Fullscreen state lives in isFullscreen and is kept in step from three places:
 * the player's fullscreen callbacks, device rotation in onConfigurationChanged, and the back key,
 * which leaves fullscreen instead of closing. While fullscreen is active, the player's fullscreen
 * view is moved into a separate container, and it is removed on exit.
 */
package com.welvitor.ncertsolutions.Youtube;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welvitor.ncertsolutions.AppPrefs;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import q1.LayoutIds;

import v6.StringDecoder;

public final class FullScreenYoutube extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set in initPlayer, and also used by onStart as the marker that setup has already run.
     */
    YouTubePlayerView playerView;
    YouTubePlayer youTubePlayer;
    String videoId;
    private boolean isFullscreen;
    /**
     * Set to true only by FullScreenReadyListener.onReady, at the same time as youTubePlayer;
     * onConfigurationChanged ignores rotation until then.
     */
    boolean playerReady;

    /**
     * Called from the first onStart only; later starts keep the player set up here.
     */
    private final void initPlayer() {
        playerView = findViewById(q1.ViewIds.PLAYER_VIEW);
        final FrameLayout fullScreenContainer = findViewById(q1.ViewIds.FULLSCREEN_CONTAINER);
        final CircularProgressIndicator indicator = findViewById(q1.ViewIds.PROGRESS_INDICATOR);
        indicator.setVisibility(View.VISIBLE);

        // Tie the player to the activity lifecycle and hide it until it is ready
        getLifecycle().addObserver(playerView);
        playerView.setVisibility(View.GONE);

        // Player options
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .build();

        // Must be off before the manual initialize call below, which passes custom options; the
        // library rejects manual initialization while automatic mode is on.
        playerView.setEnableAutomaticInitialization(false); // disabling automatic initialization
        playerView.addFullscreenListener(new FullscreenListener() {
            @Override
            public void onExitFullscreen() {
                isFullscreen = false;
                playerView.setVisibility(View.VISIBLE);
                fullScreenContainer.setVisibility(View.GONE);
                // Empties the container so it holds only the view handed to the latest
                // onEnterFullscreen.
                fullScreenContainer.removeAllViews();
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                    // Return to portrait, then let the sensor decide again
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }

            @Override
            public void onEnterFullscreen(View fullScreenView, Function0<Unit> exitFullscreen) {
                Intrinsics.checkNotNullParameter(fullScreenView, StringDecoder.decode(-21678895234098L));
                Intrinsics.checkNotNullParameter(exitFullscreen, StringDecoder.decode(-21743319743538L));
                isFullscreen = true;
                playerView.setVisibility(View.GONE);
                fullScreenContainer.setVisibility(View.VISIBLE);
                fullScreenContainer.addView(fullScreenView);
                // A fixed landscape request is left alone; any other request becomes sensor
                // landscape, which still lets the device flip between the two landscape sides.
                if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
            }
        });

        // The listener receives this activity so onReady can write playerReady and youTubePlayer
        // back into it.
        playerView.initialize(new FullScreenReadyListener(indicator, this), options);
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only toggles the player out of fullscreen; the activity closes on a
        // later press.
        if (isFullscreen) {
            YouTubePlayer player = youTubePlayer;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-24900120706098L));
                player = null;
            }
            player.toggleFullscreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, StringDecoder.decode(-24736911948850L));
        super.onConfigurationChanged(newConfig);
        // Follow the device rotation into and out of fullscreen
        if (playerReady) {
            // Example: turning the device to landscape while not fullscreen toggles into
            // fullscreen and sets isFullscreen; turning back to portrait toggles out and clears
            // it. Other orientation values do nothing.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (!isFullscreen) {
                        YouTubePlayer player = youTubePlayer;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-24779861621810L));
                            player = null;
                        }
                        player.toggleFullscreen();
                        isFullscreen = true;
                    }
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    if (isFullscreen) {
                        YouTubePlayer player = youTubePlayer;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-24839991163954L));
                            player = null;
                        }
                        player.toggleFullscreen();
                        isFullscreen = false;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces dark mode for this activity only, whatever the app-wide setting is.
        getDelegate().setLocalNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        // The title feature request must come before setContentView, which is why the window is
        // configured ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(LayoutIds.fullscreen_youtube);

        Intent intent = getIntent();
        // Null when the intent lacks the extra; onReady then skips loading a video.
        videoId = intent.getStringExtra(AppPrefs.accessors.getVideoIdKey());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YouTubePlayerView youTubePlayerView = playerView;
        if (youTubePlayerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-24960250248242L));
            youTubePlayerView = null;
        }
        // Frees the player held by the view when the activity goes away.
        youTubePlayerView.release();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (playerView == null) {
            initPlayer();
        }
    }
}
