/*
 * Binds each item's title, image and card colour into the same grid_tile layout and holder that
 * ChapterAdapter2 uses. On a tap it hands the listener a one-entry list with that item's colour.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welvitor.ncertsolutions.R;

import java.util.ArrayList;

import model.SolutionItem;

/** Tiles of the home and series grids: each item's image and title on its colour. */
public class SubjectAdapter extends RecyclerView.Adapter<ChapterAdapter2.ViewHolder> {

    /** The same callback as the other grids; the colour list holds the tapped tile's colour. */
    public interface OnItemClickListener extends ChapterAdapter2.OnItemClickListener {
    }

    private final ArrayList<SolutionItem> items;
    private final Context context;
    private final OnItemClickListener listener;

    public SubjectAdapter(ArrayList<SolutionItem> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChapterAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast in onBindViewHolder needs the root of grid_tile to be a MaterialCardView, or it
        // throws ClassCastException.
        return new ChapterAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterAdapter2.ViewHolder holder, int position) {
        // getColor returns a colour resource id. ContextCompat.getColor resolves it for the card,
        // while the tap list carries the unresolved id.
        SolutionItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.image.setImageResource(item.getImage());
        ((MaterialCardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(context, item.getColor()));
        holder.itemView.setOnClickListener(v -> {
            // At tap time the colour is looked up again from the list by the current position, not
            // taken from the item bound earlier.
            int at = holder.getAdapterPosition();
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(items.get(at).getColor());
            listener.onItemClick(v, at, holder.image, colors);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
