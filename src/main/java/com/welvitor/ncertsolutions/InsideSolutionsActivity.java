/*
 * Shows a toolbar titled from the launching Intent and fills content_frame with a
 * SubjectGridFragment. onCreate applies the stored theme when the preference flag is unset, then
 * calls super.onCreate and setContentView, and reads the position extra. Only after that does it
 * set up the toolbar and fragment, because both look up views through the id cache, which needs
 * the layout inflated. The fragment receives two ints copied from the Intent, each defaulting to
 * 0.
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
 * Hosts one SubjectGridFragment and forwards the launching Intent's position and subject index
 * to it as fragment arguments.
 */
public final class InsideSolutionsActivity extends AppCompatActivity {
    private HashMap _$_findViewCache;
    /**
     * Int extra under getDisplayName(), read in onCreate before loadFragment uses it; it is 0 when
     * the Intent lacks it.
     */
    private int position;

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
        ((MaterialToolbar) _$_findCachedViewById(R.id.toolbar)).setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        ((MaterialToolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
    }

    private final void loadFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SubjectGridFragment insideSolutionsFragment = new SubjectGridFragment();
        Bundle bundle = new Bundle();
        // Both extras default to 0 when absent, so a bare Intent gives the fragment 0 and 0.
        bundle.putInt(AppPrefs.accessors.getDisplayName(), this.position);
        bundle.putInt(AppPrefs.accessors.getSharePrefix(), getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0));
        insideSolutionsFragment.setArguments(bundle);
        transaction.replace(R.id.content_frame, insideSolutionsFragment);
        // Runs on every onCreate, including recreation, so a fragment restored into content_frame
        // is replaced by a new one built from the Intent.
        transaction.commit();
    }

    /**
     * Caches findViewById results per id for this activity. A null result is stored but not
     * treated as a hit, so a missing id is looked up again on every call.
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
        // Theme work comes before super.onCreate and setContentView so any theme it sets applies
        // to the views inflated afterwards. It is skipped when the boolean under getVersionLabel()
        // is true.
        if (!getSharedPreferences(AppPrefs.accessors.getSupportEmail(), MODE_PRIVATE).getBoolean(AppPrefs.accessors.getVersionLabel(), false)) {
            AppUtils.DownloadHelperActions.applyTheme(this, getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE).getInt(AppPrefs.accessors.getColorKey(), 0));
        }
        super.onCreate(bundle);
        setContentView(R.layout.pager_drawer);
        this.position = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0);
        setupToolbar();
        loadFragment();
    }
}
