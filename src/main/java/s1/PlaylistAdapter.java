/*
 * Binds playlists to rows built from the video_row layout and VideoAdapter's ViewHolder. Each
 * row's title and thumbnail come from the playlist's snippet, with the thumbnail drawn by
 * VideoAdapter.showThumbnail. A tap sends only the row's position to the caller's listener, which
 * must look up the playlist itself.
 */
package s1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.Playlist;
import com.welvitor.ncertsolutions.R;

import java.util.ArrayList;

import adapters.VideoAdapter;

/** A row per playlist: its title and thumbnail; a tap reports the row's position. */
public class PlaylistAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The list is kept by reference, not copied, so rows the caller adds show up once the caller
     * notifies the adapter.
     */
    private final ArrayList<Playlist> playlists;
    private final Context context;
    private final OnItemClickListener listener;

    public PlaylistAdapter(ArrayList<Playlist> playlists, Context context, OnItemClickListener listener) {
        this.playlists = playlists;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.ViewHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        holder.title.setText(playlist.getSnippet().getTitle());
        VideoAdapter.showThumbnail(holder.thumbnail, playlist.getSnippet().getThumbnails());
        // The position is read with getAdapterPosition at tap time rather than captured, so it
        // stays correct after rows move. It can be RecyclerView.NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }
}
