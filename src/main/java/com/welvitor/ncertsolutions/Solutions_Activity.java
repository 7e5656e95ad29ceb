/*
 * Shows a toolbar whose title text view is set from the launching Intent, and fills main_Frame
 * with a CategoryBooksFragment. onCreate does the theme step, super.onCreate and setContentView,
 * then the toolbar and fragment setup. The layout must be set first because views are looked up
 * through the id cache. The fragment gets one int, copied from the Intent's getDisplayName()
 * extra, defaulting to 0.
 */
package com.welvitor.ncertsolutions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import utils.AppUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

/**
 * Hosts one CategoryBooksFragment. Unlike InsideSolutionsActivity, it forwards only the subject
 * index, with no position.
 */
public final class Solutions_Activity extends AppCompatActivity {
    private HashMap _$_findViewCache;

    private final void setupToolbar() {
        setSupportActionBar((MaterialToolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setDisplayShowHomeEnabled(true);
        }
        // The title goes into the separate toolbar_title view, since the action bar's own title
        // display is turned off above.
        TextView textView = (TextView) _$_findCachedViewById(R.id.toolbar_title);
        textView.setText(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        ((MaterialToolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The navigation arrow closes this activity rather than navigating up to a parent.
                finish();
            }
        });
    }

    private final void loadFragment() {
        CategoryBooksFragment solutionsFragment = new CategoryBooksFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Passed straight from the Intent on each call, defaulting to 0, with no field in between.
        bundle.putInt(AppPrefs.accessors.getDisplayName(), getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0));
        solutionsFragment.setArguments(bundle);
        transaction.replace(R.id.main_Frame, solutionsFragment);
        // Runs on every onCreate, including recreation, so any fragment restored into main_Frame
        // is replaced by a new one.
        transaction.commit();
    }

    /**
     * Caches lookups per id, but stored nulls are never returned from the cache, so lookups for
     * missing ids repeat on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate and setContentView so any theme set here applies to the
        // inflated layout. It is skipped when the getVersionLabel() flag is true.
        if (!getSharedPreferences(AppPrefs.accessors.getSupportEmail(), MODE_PRIVATE).getBoolean(AppPrefs.accessors.getVersionLabel(), false)) {
            AppUtils.DownloadHelperActions.applyTheme(this, getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE).getInt(AppPrefs.accessors.getColorKey(), 0));
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_solutions);
        setupToolbar();
        loadFragment();
    }
}
