/*
 * Holds typed references to the views of the ad_pdf layout, checked once when the binding is built
 * so callers never look them up by id again. Both inflate overloads inflate the layout detached
 * and pass the new view to bind. bind fetches each required child, hands the included card to
 * CardImageBinding, and throws if any view is absent. The constructor is private, so every
 * instance comes from bind with all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class AdPdfBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardImageBinding card;

  /**
   * Refers to the same view object as root, because bind takes it from rootView rather than from a
   * child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialToolbar toolbar;

  private AdPdfBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
                       @NonNull AppBarLayout appBar, @NonNull CardImageBinding card,
                       @NonNull CoordinatorLayout coordinator, @NonNull PDFView pdfView,
                       @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.card = card;
    this.coordinator = coordinator;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the new root rather than
    // parent, and parent only supplies layout parameters; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(LayoutIds.ad_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdPdfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = ViewIds.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.card_include;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views, so a missing image, recycler or text
      // inside the card fails with that inner id rather than card_include.
      CardImageBinding binding_card = CardImageBinding.bind(card);

      // If the inflated root is not a CoordinatorLayout, this cast throws ClassCastException, and
      // that error does not carry the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = ViewIds.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AdPdfBinding((CoordinatorLayout) rootView, adView, appBar, binding_card,
          coordinator, pdfView, toolbar);
    }
    // Only reached by a break, so id names the first lookup that failed in the order above; if
    // app_bar is absent, ad_view was already found and the message carries app_bar's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
