package com.welvitor.ncertsolutions.ts;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AppUtils;

/**
 * Carries the path built at long-click time, so the download gets exactly that value.
 */
public final class AdShareCallback extends FullScreenContentCallback {
    final View view ;
    final int position ;
    final String str ;
    final Ts_grewalActivity activity ;
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        AppUtils.DownloadHelperActions.download(view , position ,  str , activity.getItems() ) ;
        Ts_grewalActivity.requestInterstitialAd(activity) ;
    }
    @Override
    public void onAdShowedFullScreenContent() {
        // Clearing the field sends later long-clicks straight to the download until a new ad
        // loads.
        Ts_grewalActivity.setInterstitialAd(activity , null) ;
    }
    AdShareCallback(View view, int position, String str, Ts_grewalActivity activity) { this.view = view ; this.position = position ; this.str = str ; this.activity = activity ;}
}
