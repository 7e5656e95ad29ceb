/*
 * Interstitial callback for opening a downloaded chapter. Once the ad shows, the activity's stored
 * ad is cleared. On dismissal, the PDF viewer opens for the saved view and position, and a new ad
 * is requested.
 */
package com.welvitor.ncertsolutions.ts;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdOpenCallback extends FullScreenContentCallback {
    final Ts_grewalActivity activity ;
    final View view ;
    final int position ;
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show runs both steps, so the chapter still opens and a fresh ad loads.
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        Ts_grewalActivity.openPdfViewer(activity , view , position ) ;
        Ts_grewalActivity.requestInterstitialAd(activity) ;
    }
    @Override
    public void onAdShowedFullScreenContent() {
        Ts_grewalActivity.setInterstitialAd(activity , null) ;
    }
    AdOpenCallback(Ts_grewalActivity activity, View view , int position) { this.activity = activity ; this.view = view ; this.position = position ; }
}
