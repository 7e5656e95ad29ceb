/*
 * Binds each item's title and icon into a grid_tile view and forwards taps with the tile's image
 * view and an empty colour list. The click handler is set again on every bind so it belongs to the
 * holder being bound, and the position it reports is read when the tap happens.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.ncertsolutions.R;

import java.util.ArrayList;

import model.ChapterItem2;

/** Tiles of the subject, book and video-chapter grids: each item's icon and title. */
public class ChapterAdapter2 extends RecyclerView.Adapter<ChapterAdapter2.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * This adapter passes colorList empty, while SubjectAdapter fills it with one entry.
         */
        void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> colorList);
    }

    private final ArrayList<ChapterItem2> items;
    private final Context context;
    private final OnItemClickListener listener;

    public ChapterAdapter2(ArrayList<ChapterItem2> items, Context context, OnItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChapterItem2 item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.image.setImageResource(item.getIcon());
        // getAdapterPosition is read at tap time, so it follows moves made after binding.
        holder.itemView.setOnClickListener(v ->
                listener.onItemClick(v, holder.getAdapterPosition(), holder.image, new ArrayList<>()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The fields are package-private so SubjectAdapter, in the same package, can reuse this
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.tile_image);
            title = view.findViewById(R.id.tile_title);
        }
    }
}
