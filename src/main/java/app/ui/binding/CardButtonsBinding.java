/*
 * Wraps the card_buttons layout, whose root is a MaterialCardView, in a binding whose public
 * fields point at the card's child views. Its inflate requires the caller to choose a parent and
 * an attachment mode. It inflates the card detached, adds it to parent if asked, and passes the
 * card to bind. bind checks every required child in turn and throws an exception naming the first
 * missing id, so the private constructor receives only views that were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardButtonsBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * The same MaterialCardView as root; bind sets it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final TextView caption;

  private CardButtonsBinding(@NonNull MaterialCardView rootView, @NonNull Button primaryButton,
                             @NonNull Button secondaryButton, @NonNull ImageView imageView,
                             @NonNull TextView title, @NonNull TextView subtitle,
                             @NonNull ImageView secondaryImage,
                             @NonNull LinearProgressIndicator progressIndicator,
                             @NonNull MaterialCardView contentCard, @NonNull TextView caption) {
    this.root = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.imageView = imageView;
    this.title = title;
    this.subtitle = subtitle;
    this.secondaryImage = secondaryImage;
    this.progressIndicator = progressIndicator;
    this.contentCard = contentCard;
    this.caption = caption;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Pass a null parent with false to get a card that the caller adds to a hierarchy later.
   */
  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the card itself rather than parent, so bind
    // below receives the card's root.
    View root = inflater.inflate(LayoutIds.card_buttons, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = ViewIds.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ViewIds.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a card throws ClassCastException
      // only after the earlier views were found, and never with the missing-view message.
      MaterialCardView contentCard = (MaterialCardView) rootView;

      id = ViewIds.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      return new CardButtonsBinding((MaterialCardView) rootView, primaryButton, secondaryButton,
          imageView, title, subtitle, secondaryImage, progressIndicator, contentCard, caption);
    }
    // The message names the first id whose lookup returned null in the order above; with
    // primary_button present and secondary_button absent, it reports secondary_button and checks
    // nothing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
