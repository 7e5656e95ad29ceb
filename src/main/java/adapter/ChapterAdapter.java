/*
 * Turns a shared list of chapters into rows and keeps a download percent for each chapter beside
 * it. Click handlers are attached once per holder and look up the row's position only when tapped,
 * so removals don't leave them pointing at the wrong chapter. removeItem and setProgress change
 * the list or the percent map and then notify only the affected row, while refresh rebinds
 * everything after outside edits. Each bind reads both the chapter and its percent afresh.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.R;

import app.ui.binding.CardButtonsBinding;

import utils.ChapterItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Rows of a book's PDF chapters: title, downloaded state, a progress indicator while the chapter
 * downloads and an options control. A click opens, a long click downloads, the control shows the
 * options; the screen's listener does each job.
 */
public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    /**
     * Of these callbacks the adapter itself fires only onItemClick, onItemLongClick and
     * onItemMenu; the other two are left for holders of getListener.
     */
    public interface ChapterAdapterListener {
        void onItemClick(View view, int position);

        void onItemMenu(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemDelete(int position);

        void onMessage(String message);
    }

    /**
     * This is the caller's own list, not a copy, so edits made outside show only after refresh or
     * a notify call.
     */
    private final ArrayList<ChapterItem> items;
    private final String title;
    private final String urlSegment;
    private final Context activity;
    private final ChapterAdapterListener listener;
    /** Percent done of the chapters being downloaded. */
    private final Map<ChapterItem, Integer> progress = new HashMap<>();

    public ChapterAdapter(ArrayList<ChapterItem> items, String title, String urlSegment,
                          Context activity, ChapterAdapterListener listener) {
        this.items = items;
        this.title = title;
        this.urlSegment = urlSegment;
        this.activity = activity;
        this.listener = listener;
    }

    public ChapterAdapterListener getListener() {
        return listener;
    }

    /** The book's folder, where its chapter files are downloaded. */
    public File getFolder() {
        // The prefix is joined straight to the title with no separator, and nothing is created on
        // disk.
        return new File(activity.getFilesDir(), AppPrefs.accessors.getFolderPrefix() + title);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The item comes out of the list first so that the same object can drop its percent from
        // the map. An out-of-range position throws from ArrayList.remove before anything is
        // notified.
        progress.remove(items.remove(position));
        notifyItemRemoved(position);
    }

    /** Shows the chapter's download progress; a negative percent hides the indicator. */
    public void setProgress(ChapterItem item, int percent) {
        // For example, 40 stores 40 and shows the bar at 40; a later -1 removes the entry, and the
        // next bind hides the bar.
        if (percent < 0) progress.remove(item);
        else progress.put(item, percent);
        // indexOf matches by equals. An item no longer in the list gives -1, so only the map
        // changes and no row is redrawn.
        int position = items.indexOf(item);
        if (position >= 0) notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CardButtonsBinding.inflate(LayoutInflater.from(activity), parent, false));
        View row = holder.itemView;
        row.setOnClickListener(view -> {
            // The position is read at tap time, and NO_POSITION, as during a removal, drops the
            // tap.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(view, position);
        });
        row.setOnLongClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) listener.onItemLongClick(view, position);
            // Returning true consumes the long press, so the plain click does not fire after it.
            return true;
        });
        holder.binding.secondaryImage.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) listener.onItemMenu(view, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChapterItem item = items.get(position);
        CardButtonsBinding binding = holder.binding;
        binding.title.setText(item.getTitle());
        binding.subtitle.setText(item.isDownloaded() ? R.string.chapter_downloaded : R.string.chapter_not_downloaded);
        Integer percent = progress.get(item);
        // Holders are recycled, so a row with no percent must hide any indicator left over from
        // the chapter it showed before.
        binding.progressIndicator.setVisibility(percent == null ? View.GONE : View.VISIBLE);
        if (percent != null) binding.progressIndicator.setProgress(percent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CardButtonsBinding binding;

        ViewHolder(CardButtonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
