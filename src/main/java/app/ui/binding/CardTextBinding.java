/*
 * Binds the card_text layout, a MaterialCardView holding one required text view, to typed fields.
 * inflate inflates it detached, adds it to parent when asked, and calls bind. bind casts the root
 * and throws with the resource name if the text child is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import res.LayoutIds;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class CardTextBinding {
  @NonNull
  private final MaterialCardView root;

  /**
   * Same object as root, set from the cast in bind.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView text;

  private CardTextBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
                          @NonNull TextView text) {
    this.root = rootView;
    this.card = card;
    this.text = text;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.card_text, parent, false);
    // parent must be non-null here, since it is dereferenced when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      id = ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CardTextBinding((MaterialCardView) rootView, card, text);
    }
    // With a single lookup, any failure reports the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
