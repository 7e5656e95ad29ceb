/*
 * Opens a downloaded chapter's PDF after the full-screen ad closes, then loads the next ad.
 * Showing the ad clears the activity's reference to it, and a failure to show runs both the
 * clearing and the opening straight away.
 */
package com.welvitor.ncertsolutions.sol11;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

final class ShowPdfAfterAd extends FullScreenContentCallback {
    final Chap11Activity activity;
    final View view;
    final int position;

    ShowPdfAfterAd(Chap11Activity activity, View view, int position) {
        this.activity = activity;
        this.view = view;
        this.position = position;
    }

    @Override public void onAdShowedFullScreenContent() {
        Chap11Activity.setInterstitialAdOf(activity, null);
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }

    @Override public void onAdDismissedFullScreenContent() {
        Chap11Activity.openPdfFrom(activity, view, position);
        Chap11Activity.reloadInterstitialAd(activity);
    }
}
