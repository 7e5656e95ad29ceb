package com.welvitor.ncertsolutions.tr;

import Y5.l_2;

import android.view.View;

import i2.b_2;
import i2.k_2;

import core.AppUtils;

/**
 * Performs the menu step that onItemMenu defers while an interstitial is present. path holds the
 * share text, not a file path.
 */
public final class AdDismissShareCallback extends k_2 {

    AdDismissShareCallback(View view,int idx,String str,Tr_JainActivity activity) {super();this.view=view; this.index=idx; this.path=str; this.activity=activity; }

    final View view;
    final int index;
    final String path;
    final Tr_JainActivity activity;

    @Override
    public void b() {
        // Reads the activity's current chapter list rather than a copy taken when the callback was
        // created.
        AppUtils.actions.showMenu(view, index, path,activity.getChapters());
        Tr_JainActivity.accessLoadInterstitialAd(activity);
    }

    @Override
    public void c(b_2 adError) {
        l_2.e(adError, "adError");
    }

    @Override
    public void e() {
        // Drops the activity's ad reference, so later menu calls act directly until a new ad
        // loads.
        Tr_JainActivity.accessSetInterstitialAd(activity, null);
    }
}
