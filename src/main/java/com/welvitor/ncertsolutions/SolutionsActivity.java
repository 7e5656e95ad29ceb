/*
 * Hosts one CategoryBooksFragment under a toolbar, styled with the theme saved in shared
 * preferences. onCreate applies the theme, then inflates the layout, then calls setupToolbar and
 * then showSolutionsFragment. Those two steps must come after the inflate because both read views
 * from the binding it creates. The toolbar's navigation button closes the activity.
 */
package com.welvitor.ncertsolutions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ui.binding.PagerDrawerBinding;
import resources.ViewIds;
import utils.AppUtils;

public final class SolutionsActivity extends androidx.appcompat.app.AppCompatActivity {

    private PagerDrawerBinding binding;

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // The title comes from the extra stored under the getTitleKey key, so the title is null
        // when the caller did not set it.
        binding.toolbar.setTitle(
                getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));

        // The navigation button simply finishes this activity, returning to whatever screen
        // started it.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void showSolutionsFragment() {
        // Builds a new fragment on every call, with no check for one already in the container.
        Fragment solutionsFragment = (new CategoryBooksFragment());
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Copies the int extra stored under the getDisplayName key into the fragment's arguments
        // under that same key, so the fragment reads it the same way; a missing extra becomes 0.
        bundle.putInt(AppPrefs.accessors.getDisplayName(), getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0));
        solutionsFragment.setArguments(bundle);
        // savedInstanceState is never checked, so each onCreate, including one after recreation,
        // replaces whatever fragment_container holds with a fresh fragment.
        fragmentTransaction.replace(ViewIds.fragment_container, solutionsFragment).commit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sp = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), Context.MODE_PRIVATE);
        // Apply the saved theme before the views are created
        AppUtils.DownloadHelperActions.applyTheme(this, sp.getInt(AppPrefs.accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);

        binding = PagerDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar();
        showSolutionsFragment();
    }
}
