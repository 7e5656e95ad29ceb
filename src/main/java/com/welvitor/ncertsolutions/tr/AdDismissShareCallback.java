package com.welvitor.ncertsolutions.tr;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import utils.AppUtils;

/**
 * Performs the download that onItemLongClick defers while an interstitial is present. path holds the
 * download URL, not a file path.
 */
public final class AdDismissShareCallback extends FullScreenContentCallback {

    AdDismissShareCallback(View view,int idx,String str,Tr_JainActivity activity) {super();this.view=view; this.index=idx; this.path=str; this.activity=activity; }

    final View view;
    final int index;
    final String path;
    final Tr_JainActivity activity;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Reads the activity's current chapter list rather than a copy taken when the callback was
        // created.
        AppUtils.DownloadHelperActions.download(view, index, path,activity.getChapters());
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
        // Drops the activity's ad reference, so later long clicks act directly until a new ad
        // loads.
        Tr_JainActivity.accessSetInterstitialAd(activity, null);
    }
}
