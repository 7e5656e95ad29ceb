/*
 * Gives typed, null-checked access to the views of the ad_progress_recycler_fab layout, so screens
 * using it need no id lookups of their own. Callers get an instance from inflate, which inflates
 * the layout unattached and hands it to bind, or they call bind on a view they already hold. bind
 * resolves each required child in a fixed order and stops at the first one that is absent, raising
 * an exception that names it. Otherwise the private constructor stores them all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class AdProgressRecyclerFabBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as root, because bind fills it with the cast root view, so code may use either
   * name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FloatingActionButton fab;

  private AdProgressRecyclerFabBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
                                       @NonNull LinearLayout content, @NonNull AppBarLayout appBar,
                                       @NonNull CoordinatorLayout coordinator,
                                       @NonNull ProgressBar progressBar,
                                       @NonNull RecyclerView recycler,
                                       @NonNull MaterialToolbar toolbar,
                                       @NonNull FloatingActionButton fab) {
    this.root = rootView;
    this.adView = adView;
    this.content = content;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.fab = fab;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdProgressRecyclerFabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller still has to place the returned
    // root in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdProgressRecyclerFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false whatever the argument, so that bind runs on
    // the new root itself and not on parent, which the inflater would return if it attached.
    View root = inflater.inflate(LayoutIds.ad_progress_recycler_fab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdProgressRecyclerFabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast fails with ClassCastException
      // instead of the missing-view error below.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new AdProgressRecyclerFabBinding((CoordinatorLayout) rootView, adView, content, appBar,
          coordinator, progressBar, recycler, toolbar, fab);
    }
    // id holds whichever lookup broke out; with the order above, a layout lacking both progress
    // and fab reports progress, because the fab lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
