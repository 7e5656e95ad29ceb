/*
 * Full-screen ad callback that opens a chapter PDF in Tr_JainActivity once the interstitial
 * closes, then asks the activity to load the next ad. Showing the ad clears the activity's ad
 * field, so taps before a new ad loads open chapters directly. A failure to show runs the shown
 * and dismissed steps in turn, so the chapter still opens.
 */
package com.welvitor.ncertsolutions.tr;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissOpenCallback extends FullScreenContentCallback {

    AdDismissOpenCallback(Tr_JainActivity activity,View view,int idx) {super();this.activity = activity; this.view=view; this.index=idx;}
    final Tr_JainActivity activity;
    final View view;
    final int index;

    @Override
    public void onAdDismissedFullScreenContent() {
        Tr_JainActivity.accessOpenPdf(activity, view, index);
        Tr_JainActivity.accessLoadInterstitialAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        onAdShowedFullScreenContent();
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Tr_JainActivity.accessSetInterstitialAd(activity, null);
    }
}
