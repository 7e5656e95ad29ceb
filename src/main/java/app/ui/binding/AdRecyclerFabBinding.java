/*
 * Binds the ad_recycler_fab layout to final fields holding each required view, so the checks
 * happen once when the binding is created. inflate inflates the layout without attaching it, adds
 * it to the given parent if asked, and passes the root to bind. bind looks each child up by id,
 * throws at the first one missing, and only then calls the private constructor, so every field is
 * non-null on any instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class AdRecyclerFabBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Not a separate child: bind assigns the cast root, so this is the same CoordinatorLayout that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FloatingActionButton fab;

  private AdRecyclerFabBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
                               @NonNull LinearLayout content, @NonNull AppBarLayout appBar,
                               @NonNull CoordinatorLayout coordinator, @NonNull RecyclerView recycler,
                               @NonNull MaterialToolbar toolbar, @NonNull FloatingActionButton fab) {
    this.root = rootView;
    this.adView = adView;
    this.content = content;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.fab = fab;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdRecyclerFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRecyclerFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, whose attaching form returns the parent instead of
    // the new view; parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(LayoutIds.ad_recycler_fab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRecyclerFabBinding bind(@NonNull View rootView) {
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

      // A root of another type makes this cast throw ClassCastException, which is not turned into
      // the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      return new AdRecyclerFabBinding((CoordinatorLayout) rootView, adView, content, appBar,
          coordinator, recycler, toolbar, fab);
    }
    // Reached only through a break, so id is the first child found missing in the lookup order;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
