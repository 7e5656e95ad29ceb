/*
 * Binds the pager_drawer layout, rooted in a CoordinatorLayout, to fields for its required child
 * views. inflate inflates it unattached, adds it to parent on request, and passes the root to
 * bind. bind checks each child by id in order and throws naming the first one absent, before the
 * private constructor runs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PagerDrawerBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager pager;

  private PagerDrawerBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                             @NonNull FrameLayout content, @NonNull MaterialToolbar toolbar,
                             @NonNull ViewPager pager) {
    this.root = rootView;
    this.appBar = appBar;
    this.content = content;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static PagerDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below because the inflater's attaching form returns parent, not
    // the new root that bind needs.
    View root = inflater.inflate(LayoutIds.pager_drawer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.content_frame;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a coordinator
      // but has every child present throws ClassCastException at this point.
      return new PagerDrawerBinding((CoordinatorLayout) rootView, appBar, content, toolbar, pager);
    }
    // id holds the lookup that broke out, which is the first missing view in the order app bar,
    // content, toolbar, pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
