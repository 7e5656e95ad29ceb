/*
 * Binds the pdf_app_bar layout, a CoordinatorLayout root with an app bar, PDF viewer, circular
 * progress indicator and toolbar. inflate inflates it without attaching, adds it to parent when
 * asked, and passes it to bind. bind fetches each child by id, stops at the first one missing with
 * an exception naming it, and otherwise calls the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class PdfAppBarBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The root again, not a nested coordinator; bind assigns it from the cast of rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  private PdfAppBarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
                           @NonNull CoordinatorLayout coordinator, @NonNull PDFView pdfView,
                           @NonNull CircularProgressIndicator progressIndicator,
                           @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.pdfView = pdfView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller adds to a hierarchy through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the new root, since the attaching form would
    // return parent instead.
    View root = inflater.inflate(LayoutIds.pdf_app_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfAppBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups, so a root of another type fails here with
      // ClassCastException after only app_bar was checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.progress;
      // The progress id must resolve to a CircularProgressIndicator in this layout; a view of
      // another type throws ClassCastException at this assignment.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PdfAppBarBinding((CoordinatorLayout) rootView, appBar, coordinator, pdfView,
          progressIndicator, toolbar);
    }
    // The exception names the first id whose lookup gave null; a missing pdf_view is reported even
    // if progress and toolbar are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
