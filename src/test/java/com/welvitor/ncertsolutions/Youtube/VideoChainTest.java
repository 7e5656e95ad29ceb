/*
 * Walks the video screens end to end, from the home grid through the class chapter grid, the
 * playlist list and the paged video list to the full-screen player, with a local DataApiServer
 * answering the requests. Each test builds its own server with port 0 and publishes its root URL
 * in the youtube.rootUrl system property before any screen is built, then clears it afterwards.
 * Results reach the screens from other threads, so waitFor repeatedly sleeps and idles the main
 * looper until a condition holds. Further tests cover a player restarted before it is ready,
 * offline lists retried through the snackbar, a server that stops mid-test, and a first page with
 * no next-page token.
 */
package com.welvitor.ncertsolutions.Youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.FailingAd;
import com.welvitor.ncertsolutions.MainActivity;
import com.welvitor.ncertsolutions.R;
import com.welvitor.ncertsolutions.Youtube11Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import youtube.DataApiServer;

/** Chapters -> playlists -> videos (paged) -> player, against the YouTube Data API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoChainTest {
    /**
     * A fresh server for each test, so a test that stops it leaves the others unaffected.
     */
    private DataApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server is built from port 0 and the data file. rootUrl() then gives the address
        // written into the property below.
        server = new DataApiServer(0, Paths.get("stubs/youtube/data.tsv"));
        // Set before any activity in the test is built, so requests made on startup already see
        // this address.
        System.setProperty("youtube.rootUrl", server.rootUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property afterwards keeps later tests from picking up a stopped server's
        // address.
        System.clearProperty("youtube.rootUrl");
    }

    @Test
    public void chapterPlaylistVideosNextPageAndPlayer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home tile 1 opens the class 11 chapter grid, whose toolbar title spans two lines.
        AppCompatActivity chapters = open(home, 1, Youtube11Activity.class);
        assertEquals("Ncert Video\nClass 11", ((Toolbar) chapters.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(15, recycler(chapters).getAdapter().getItemCount());

        AppCompatActivity playlists = open(chapters, 0, Youtube12_playlist_Activity.class);
        // Playlists arrive asynchronously, so the test polls until all six rows are in and only
        // then expects the progress view hidden.
        waitFor(() -> rows(playlists) == 6);
        assertEquals("Physics", playlists.getSupportActionBar().getTitle());
        assertEquals(View.INVISIBLE, playlists.findViewById(R.id.progress).getVisibility());
        assertEquals("Physics: Laws of Motion", rowTitle(playlists, 2));

        // A held ad that fails to show still lets the tap open the videos.
        ((Youtube12_playlist_Activity) playlists).playlistClient = new FailingAd();
        AppCompatActivity videos = open(playlists, 0, Youtube12_video_Activity.class);
        // After the tap the held client field is null.
        assertNull(((Youtube12_playlist_Activity) playlists).playlistClient);
        // The first page holds 20 videos. Scrolling to the last row, 19, makes the list fetch the
        // next page, bringing the total to 25, so that page adds 5.
        waitFor(() -> rows(videos) == 20);
        assertEquals("Physics: Units and Measurement", videos.getSupportActionBar().getTitle());
        assertEquals("Units and Measurement, part 1", rowTitle(videos, 0));
        recycler(videos).scrollToPosition(19);
        waitFor(() -> rows(videos) == 25);
        assertEquals("Units and Measurement, part 25", rowTitle(videos, 24));

        // The player receives the first row's video id from the data file.
        FullScreenYoutube player = (FullScreenYoutube) open(videos, 0, FullScreenYoutube.class);
        assertEquals("pTyGJMuHbEL", player.videoId);
        assertNotNull(player.playerView);
        // No JavaScript runs here, so the player is never ready: hand the ready listener a player.
        List<Object[]> loaded = new ArrayList<>();
        // A dynamic proxy implements YouTubePlayer. It records the arguments of every loadVideo
        // call and returns false for boolean methods and null otherwise, because a null returned
        // for a primitive boolean would throw.
        YouTubePlayer youTubePlayer = (YouTubePlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{YouTubePlayer.class}, (proxy, method, args) -> {
                    if (method.getName().equals("loadVideo")) {
                        loaded.add(args);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // onReady is called directly with the proxy, and the checks below require exactly one
        // loadVideo call, with the intent's video id and start time 0.
        new FullScreenReadyListener(player.findViewById(R.id.progress_indicator), player).onReady(youTubePlayer);
        assertEquals(1, loaded.size());
        assertEquals("pTyGJMuHbEL", loaded.get(0)[0]);
        assertEquals(0f, loaded.get(0)[1]);
    }

    @Test
    public void playerIsSetUpOnceWhenRestartedBeforeItIsReady() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenYoutube.class)
                .putExtra(AppPrefs.accessors.getVideoIdKey(), "pTyGJMuHbEL");
        // setup() runs the full start, and then the player goes through pause, stop, restart,
        // start and resume before any player is ready.
        ActivityController<FullScreenYoutube> player = Robolectric.buildActivity(FullScreenYoutube.class, intent).setup();
        player.pause().stop().restart().start().resume();
        // The private fullscreenListeners list is read by reflection. A size of 1 shows the
        // restart did not register the listener a second time.
        assertEquals(1, ((List<?>) FailingAd.field(player.get().playerView, "fullscreenListeners")).size());
    }

    @Test
    public void offlineListsOfferRetry() {
        Youtube11Activity chapters = Robolectric.buildActivity(Youtube11Activity.class).setup().get();
        // Going offline before the tap leaves the playlist screen with its progress view hidden
        // and nothing loaded. Back online, tapping the snackbar action loads the six rows.
        setOnline(false);
        AppCompatActivity playlists = open(chapters, 0, Youtube12_playlist_Activity.class);
        assertEquals(View.INVISIBLE, playlists.findViewById(R.id.progress).getVisibility());
        setOnline(true);
        retry(playlists);
        waitFor(() -> rows(playlists) == 6);

        setOnline(false);
        // Playlist row 1 leads to a list of only three videos, retried the same way after an
        // offline start.
        AppCompatActivity videos = open(playlists, 1, Youtube12_video_Activity.class);
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progress).getVisibility());
        assertEquals(0, rows(videos));
        setOnline(true);
        retry(videos);
        waitFor(() -> rows(videos) == 3);
    }

    @Test
    public void serverDownEndsInErrorOnBothLists() {
        Youtube11Activity chapters = Robolectric.buildActivity(Youtube11Activity.class).setup().get();
        AppCompatActivity playlists = open(chapters, 0, Youtube12_playlist_Activity.class);
        waitFor(() -> rows(playlists) == 6);
        // Stopping the server after the playlists load makes the next video request fail. The
        // progress view hides, no rows appear, and the toast text contains "Exception".
        server.stop();

        AppCompatActivity videos = open(playlists, 0, Youtube12_video_Activity.class);
        waitFor(() -> videos.findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
        assertEquals(0, rows(videos));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));

        // Resetting toasts makes the next check see a toast from the second failure, not the
        // first.
        ShadowToast.reset();
        // Chapter tile 1 opens a playlist screen whose request also fails against the stopped
        // server.
        AppCompatActivity again = open(chapters, 1, Youtube12_playlist_Activity.class);
        waitFor(() -> again.findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
        assertEquals(0, rows(again));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
    }

    @Test
    public void firstPageWithoutNextTokenAsksForNoMore() {
        Youtube11Activity chapters = Robolectric.buildActivity(Youtube11Activity.class).setup().get();
        AppCompatActivity playlists = open(chapters, 0, Youtube12_playlist_Activity.class);
        waitFor(() -> rows(playlists) == 6);
        AppCompatActivity videos = open(playlists, 1, Youtube12_video_Activity.class);
        waitFor(() -> rows(videos) == 3);
        // Scrolling to the last of three rows would fetch more if a next-page token existed.
        // Twenty idle rounds, about 400 ms, give such a request time to land, and the count must
        // stay 3 with the progress view hidden.
        recycler(videos).scrollToPosition(2);
        for (int i = 0; i < 20; i++) {
            idleBriefly();
        }
        assertEquals(3, rows(videos));
        assertEquals(View.INVISIBLE, videos.findViewById(R.id.progress).getVisibility());
    }

    /** Taps a row of the activity's list and starts the screen that the tap opened. */
    private static AppCompatActivity open(Activity from, int row, Class<? extends AppCompatActivity> expected) {
        // Scrolling and idling binds the row before the click. The recorded intent must name the
        // expected class, and the same intent then builds and fully starts the next screen.
        recycler(from).scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        recycler(from).findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        AppCompatActivity next = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    /** Taps the action of the snackbar shown on the screen. */
    private static void retry(Activity activity) {
        // Idling first lets a snackbar posted by the screen reach the view tree before its action
        // button is looked up by id.
        ShadowLooper.idleMainLooper();
        View action = activity.findViewById(R.id.snackbar_action);
        assertNotNull("retry snackbar", action);
        action.performClick();
    }

    private static RecyclerView recycler(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static int rows(Activity activity) {
        RecyclerView.Adapter<?> adapter = recycler(activity).getAdapter();
        // A screen that has not set an adapter yet counts as zero rows, so polling can start
        // before the first result arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String rowTitle(Activity activity, int row) {
        RecyclerView recycler = recycler(activity);
        recycler.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        // Reads the video_title view of the row, which rowTitle scrolls into view first so its
        // holder is bound.
        return ((TextView) recycler.findViewHolderForAdapterPosition(row).itemView
                .findViewById(R.id.video_title)).getText().toString();
    }

    private static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network reads as offline; otherwise a connected Wi-Fi network is reported.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Lets the Rx I/O thread and the stand-in server work, running what they post to the main thread. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 1500 rounds of a 20 ms sleep plus an idle, about 30 seconds, before the final
        // check fails with "timed out".
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            idleBriefly();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void idleBriefly() {
        try {
            // The sleep gives the background threads time to post results, and the idle then runs
            // those posts on the main looper.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }
}
