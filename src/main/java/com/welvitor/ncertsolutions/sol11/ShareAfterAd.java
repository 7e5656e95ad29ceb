/*
 * Finishes a long-press download after the full-screen ad. Once the ad shows, it clears the
 * activity's ad so it is not shown twice. Once the ad closes, it starts the download with the
 * stored URL and loads the next ad. If the ad fails to show, both steps run at once.
 */
package com.welvitor.ncertsolutions.sol11;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AppUtils;

final class ShareAfterAd extends FullScreenContentCallback {
    final View view;
    final int position;
    final String shareText;
    final Chap11Activity activity;

    ShareAfterAd(View view, int position, String shareText, Chap11Activity activity) {
        this.view = view;
        this.position = position;
        this.shareText = shareText;
        this.activity = activity;
    }

    @Override public void onAdShowedFullScreenContent() {
        Chap11Activity.setInterstitialAdOf(activity, null);
    }

    @Override public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }

    @Override public void onAdDismissedFullScreenContent() {
        AppUtils.DownloadHelperActions.download(view, position, shareText, activity.getChapters());
        Chap11Activity.reloadInterstitialAd(activity);
    }
}
