/*
 * Binds the drawer_app_bar layout, whose root is a DrawerLayout with a coordinator and other
 * required views nested inside it. inflate produces the root without attaching it, adds it to
 * parent only if asked, and hands it to bind. bind looks the children up by id in a fixed order,
 * throws naming the first missing one, and then builds the binding through the private
 * constructor. Here the coordinator is a looked-up child and the drawer is the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class DrawerAppBarBinding {
  @NonNull
  private final DrawerLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found by id below the drawer, so unlike drawer it is a different view from root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The root itself, assigned from the cast in bind, so it is the same view getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager pager;

  private DrawerAppBarBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
                              @NonNull CoordinatorLayout coordinator, @NonNull DrawerLayout drawer,
                              @NonNull FrameLayout content, @NonNull NavigationView navigation,
                              @NonNull MaterialToolbar toolbar, @NonNull ViewPager pager) {
    this.root = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.drawer = drawer;
    this.content = content;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static DrawerAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the new drawer rather than parent, and
    // bind runs on it.
    View root = inflater.inflate(LayoutIds.drawer_app_bar, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException at this cast rather than the
      // missing-view error.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = ViewIds.content_frame;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.navigation_view;
      NavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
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

      return new DrawerAppBarBinding((DrawerLayout) rootView, appBar, coordinator, drawer, content,
          navigation, toolbar, pager);
    }
    // The reported id is the first lookup that returned null; if coordinator is absent, app_bar
    // was already found and nothing after coordinator is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
