/*
 * An activity that shows a title and a list of chapters, both taken from the intent that launched
 * it. onCreate may first apply a saved theme, then inflates the layout, sets up the toolbar and
 * adds a ChapterListFragment. The toolbar setup must run after setContentView because it looks up
 * views in that layout. Views are found through a cache map that is built on first use, and the
 * toolbar's back arrow closes the activity.
 */
package com.welvitor.ncertsolutions.solutions;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.R;
import com.welvitor.ncertsolutions.ViewIds;
import chapters.ChapterListFragment;
import utils.AppUtils;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

public final class Solutions12Activity extends AppCompatActivity {
   /**
    * Maps a view id to the View found for it; stays null until the first lookup.
    */
   private HashMap viewCache;

   private final void setupToolbar() {
      int toolbarId = ViewIds.toolbar;
      // Making the toolbar the support action bar is what lets getSupportActionBar return it in
      // the steps below.
      this.setSupportActionBar((MaterialToolbar)this._$_findCachedViewById(toolbarId));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
      }

      actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayShowHomeEnabled(true);
      }

      TextView titleView = (TextView)this._$_findCachedViewById(ViewIds.toolbarTitle);
      // If the title extra is missing, getStringExtra returns null and the title shows as empty.
      titleView.setText(this.getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
      ((MaterialToolbar)this._$_findCachedViewById(toolbarId)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Solutions12Activity.this.finish();
         }
      });
   }

   private final void addSolutionFragment() {
      Fragment fragment = new ChapterListFragment();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Bundle arguments = new Bundle();
      AppPrefs.Accessors keys = AppPrefs.accessors;
      // Each extra is copied under the same key it had in the intent, and a missing one becomes 0.
      arguments.putInt(keys.getSharePrefix(), this.getIntent().getIntExtra(keys.getSharePrefix(), 0));
      arguments.putInt(keys.getDisplayName(), this.getIntent().getIntExtra(keys.getDisplayName(), 0));
      arguments.putInt(keys.getSectionKey(), this.getIntent().getIntExtra(keys.getSectionKey(), 0));
      fragment.setArguments(arguments);
      // replace, not add, so any fragment already in main_Frame is removed rather than stacked
      // under the new one.
      transaction.replace(R.id.main_Frame, fragment);
      transaction.commit();
   }

   public View _$_findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         // A null result is stored too, but get still returns null, so the lookup is tried again
         // next time.
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      AppPrefs.Accessors keys = AppPrefs.accessors;
      // The saved theme is applied before the content view is created
      if (!this.getSharedPreferences(keys.getSupportEmail(), MODE_PRIVATE).getBoolean(keys.getVersionLabel(), false)) {
         // Only runs while the stored flag is false; with no saved color the theme helper gets 0.
         AppUtils.DownloadHelperActions.applyTheme(this, this.getSharedPreferences(keys.getPrefsFileName(), MODE_PRIVATE).getInt(keys.getColorKey(), 0));
      }

      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_solutions);
      this.setupToolbar();
      this.addSolutionFragment();
   }
}
