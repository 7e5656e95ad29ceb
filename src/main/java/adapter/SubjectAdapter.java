package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welvitor.ncertsolutions.R;

import java.util.ArrayList;

import model.SolutionItem;

/** Tiles of the home and series grids: each item's image and title on its colour. */
public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> colorList);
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
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.grid_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SolutionItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.image.setImageResource(item.getImage());
        ((MaterialCardView) holder.itemView).setCardBackgroundColor(ContextCompat.getColor(context, item.getColor()));
        holder.itemView.setOnClickListener(v -> {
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
