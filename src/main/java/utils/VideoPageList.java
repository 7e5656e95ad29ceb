package utils;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * The videos of one playlist loaded so far, with the playlist's id and the token of the page the
 * next load starts from (null before the first load and after the last page).
 */
public class VideoPageList extends ArrayList<Video> {
    public final String playlistId;
    private String nextPageToken;

    public VideoPageList(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }
}
