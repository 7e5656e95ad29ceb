/*
 * Each bind fills the title, starts a thumbnail download and sets the tap to launch
 * FullScreenYoutube with the video id. When one of the last PRELOAD_ROWS rows binds while the list
 * still has a page token, the callback gets the current count and that token; requestedToken stops
 * repeated binds from asking twice. Thumbnails load on the io scheduler and land on the main
 * thread only if the view's tag still holds their URL.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.api.services.youtube.model.ThumbnailDetails;
import com.google.api.services.youtube.model.Video;
import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.R;
import com.welvitor.ncertsolutions.Youtube.FullScreenYoutube;
import com.welvitor.ncertsolutions.Youtube.Youtube12_video_Activity;

import java.io.InputStream;
import java.net.URL;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import utils.VideoPageList;

/**
 * A row per video of the page list. A tap plays the video in FullScreenYoutube; showing one of the
 * last rows asks the callback, once per token, for the page after the last one read.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    /**
     * With 20 videos, binding position 17, 18 or 19 qualifies, since each is at least 20 - 3.
     */
    private static final int PRELOAD_ROWS = 3;
    private final VideoPageList videos;
    private final Youtube12_video_Activity.Callback callback;
    /**
     * This is null until the first request, and it changes only when the list reports a new token.
     */
    private String requestedToken;

    public VideoAdapter(VideoPageList videos, Youtube12_video_Activity.Callback callback) {
        this.videos = videos;
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Video video = videos.get(position);
        holder.title.setText(video.getSnippet().getTitle());
        showThumbnail(holder.thumbnail, video.getSnippet().getThumbnails());
        holder.itemView.setOnClickListener(view -> {
            Context context = view.getContext();
            Intent intent = new Intent(context, FullScreenYoutube.class);
            intent.putExtra(AppPrefs.accessors.getVideoIdKey(), video.getId());
            context.startActivity(intent);
        });
        String token = videos.getPageToken();
        // A null token means no further page is requested.
        if (position >= videos.size() - PRELOAD_ROWS && token != null && !token.equals(requestedToken)) {
            requestedToken = token;
            callback.onLoaded(videos.size(), token);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /** Loads the default thumbnail off the main thread into the view, unless the row moved on. */
    public static void showThumbnail(ImageView view, ThumbnailDetails thumbnails) {
        // The image is cleared first so a recycled row does not show the previous video's picture
        // while the new one loads.
        view.setImageDrawable(null);
        String url = thumbnails == null || thumbnails.getDefault() == null ? null : thumbnails.getDefault().getUrl();
        // The tag records which URL this view now expects, and a later bind overwrites it.
        view.setTag(url);
        if (url == null) {
            return;
        }
        // openStream blocks, so the work runs on the io scheduler and try-with-resources closes
        // the stream. A failed download, or a null bitmap, which RxJava 3 turns into an error,
        // reaches the empty error handler and leaves the view blank.
        Single.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            if (url.equals(view.getTag())) {
                view.setImageBitmap(bitmap);
            }
        }, error -> { });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.video_thumbnail);
            title = view.findViewById(R.id.video_title);
        }
    }
}
