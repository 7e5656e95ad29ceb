/*
 * Binds an already inflated MaterialCardView and its image, list and text children; AdPdfBinding
 * uses it for its included card. Only bind creates instances: it casts the root, looks up each
 * child by id, and throws an exception naming the first one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardImageBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * The same view as root, taken from the cast in bind.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  private CardImageBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
                           @NonNull ImageView image, @NonNull RecyclerView recycler,
                           @NonNull TextView text) {
    this.root = rootView;
    this.card = card;
    this.image = image;
    this.recycler = recycler;
    this.text = text;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any id is checked.
      MaterialCardView card = (MaterialCardView) rootView;

      id = ViewIds.card_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.card_recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = ViewIds.card_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CardImageBinding((MaterialCardView) rootView, card, image, recycler, text);
    }
    // id is whichever of card_image, card_recycler or card_text broke out first, checked in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
