package com.welvitor.ncertsolutions.tr;

import Y5.l_2;

import android.view.View;

import i2.b_2;
import i2.k_2;

/**
 * Performs the open-then-reload step that onItemClick defers while an interstitial is present.
 */
public final class AdDismissOpenCallback extends k_2 {

    AdDismissOpenCallback(Tr_JainActivity activity,View view,int idx) {super();this.activity = activity; this.view=view; this.index=idx;}
    final Tr_JainActivity activity;
    final View view;
    final int index;

    @Override
    public void b() {
        // Opens the chapter first, then requests a fresh ad for the next tap.
        Tr_JainActivity.accessOpenPdf(activity, view, index);
        Tr_JainActivity.accessLoadInterstitialAd(activity);
    }

    @Override
    public void c(b_2 adError) {
        l_2.e(adError, "adError");
    }

    @Override
    public void e() {
        // Drops the activity's ad reference so it is not reused.
        Tr_JainActivity.accessSetInterstitialAd(activity, null);
    }
}
