/*
 * Hosts a ChapterListFragment under a toolbar, after theming itself from a stored colour
 * preference. onCreate applies the theme before super.onCreate and inflation, then assigns binding
 * before setupToolbar and showFragment, since both of those read it. The toolbar title and three
 * integer settings come from the launching intent, and the integers are handed to the fragment as
 * arguments under the same keys.
 */
package com.welvitor.ncertsolutions.solutions;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import chapters.ChapterListFragment;

import app.ui.binding.PagerDrawerBinding;

import com.welvitor.ncertsolutions.AppPrefs;

import shared.ViewIds;

import utils.AppUtils;

public final class Solutions11Activity extends AppCompatActivity {

    private PagerDrawerBinding binding;

    /**
     * Makes the binding's toolbar the action bar, shows the up button and blanks the action bar's
     * own title, then puts the intent's title text on the toolbar itself. Each binding check
     * throws if onCreate has not yet assigned the field.
     */
    private void setupToolbar() {
        PagerDrawerBinding pagerDrawerBinding = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            pagerDrawerBinding = binding;
        }
        setSupportActionBar(pagerDrawerBinding.toolbar);
        ActionBar mSupportActionBar = getSupportActionBar();
        if (mSupportActionBar != null) mSupportActionBar.setDisplayShowTitleEnabled(false);
        ActionBar hBar = getSupportActionBar();
        if (hBar != null) hBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) supportActionBar3.setDisplayShowHomeEnabled(true);
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) supportActionBar4.setTitle("");
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            pagerDrawerBinding = binding;
        }
        pagerDrawerBinding.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            pagerDrawerBinding = binding;
        }
        // The up button finishes this activity instead of navigating to a declared parent.
        pagerDrawerBinding.toolbar.setNavigationOnClickListener(v->closeActivity(this,v));
    }

    private static void closeActivity(Solutions11Activity activity, View view) {
        activity.finish();
    }

    /**
     * Uses replace, not add, so when onCreate runs again after a configuration change, the
     * restored fragment is swapped for a fresh one instead of a second one being stacked in the
     * container.
     */
    private void showFragment() {
        ChapterListFragment chapterListFragment = new ChapterListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        Bundle bundle = new Bundle();
        // Each extra is read and written under the same key, so the fragment sees the intent's
        // values unchanged; an absent extra arrives as 0.
        bundle.putInt(AppPrefs.accessors.getDisplayName(), getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0));
        bundle.putInt(AppPrefs.accessors.getSharePrefix(),getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(),0));
        bundle.putInt(AppPrefs.accessors.getSectionKey(),getIntent().getIntExtra(AppPrefs.accessors.getSectionKey(),0));
        chapterListFragment.setArguments(bundle);
        transaction.replace(ViewIds.fragmentContainer,chapterListFragment).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing colour key yields 0.
        SharedPreferences prefs = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
        AppUtils.DownloadHelperActions.applyTheme(this,prefs.getInt(AppPrefs.accessors.getColorKey(),0));
        super.onCreate(savedInstanceState);
        binding = PagerDrawerBinding.inflate(getLayoutInflater());
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(binding.getRoot());
        setupToolbar();
        showFragment();
    }

}
