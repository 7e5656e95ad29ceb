/*
 * Shows a two-column grid of fifteen chapters and, when one is tapped, opens a playlist screen
 * with that chapter's title and its array of YouTube playlist IDs. onCreate applies the saved
 * theme and inflates the layout. It then fills playlistIdsPerChapter, then sets up the toolbar,
 * and then sets up the grid, where addItems fills items and the YouTube client is built. The two
 * lists are matched only by index: tapping position n sends items entry n and
 * playlistIdsPerChapter entry n together, so both must keep the same order and length. The client
 * is handed to the playlist activity through a static setter before that activity is started.
 */
package com.welvitor.ncertsolutions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import adapter.ChapterAdapter2;
import app.ui.binding.AdRecyclerFabBinding;
import com.google.api.services.youtube.YouTube;
import com.welvitor.ncertsolutions.Youtube.Youtube12_playlist_Activity;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.http.javanet.NetHttpTransport;
import resources.DrawableIds;
import resources.StringIds;
import utils.AppUtils;
import model.ChapterItem2;

import java.util.ArrayList;
import java.util.Objects;

public final class Youtube11Activity extends androidx.appcompat.app.AppCompatActivity {
    public static final Companion Companion = new Companion();

    /**
     * Each array holds the playlist IDs for one chapter; onCreate adds them by the number in their
     * names, not in declaration order, so chapterPlaylists2 ends up at index 1 even though it is
     * declared after chapterPlaylists3.
     */
    private static final String[] chapterPlaylists1 = {"PLF_7kfnwLFCEbuqbwU9hyghx5vHpaBPRo", "PLIQkEkEOvayJ-duAs-kroL4gMr7TyZOgt", "PLAD5B880806EBE0A4", "PLIQkEkEOvayLRJ8CsfysoU6QAKlCLgg4k", "PLS3I1HcH2dbPg9iq_kTgBVCn0Y7QemCnV", "PL8dPuuaLjXtN0ge7yDk_UA0ldZJdhwkoV"};
    private static final String[] chapterPlaylists3 = {"PLF_7kfnwLFCFByfL28A5RbN7Bee-DLoX4", "PLIQkEkEOvayKo4zbKG6Zazn0CXKa1guQT", "PL166048DD75B05C0D", "PLJZk2__oyAljQ1fjNBTvDg68dUcgRZYgX", "PLdDtitbk6jdyOL0cpXNAqGe1D6KI03ywg", "PL7305D1BC80498DA6", "PLCzaIJYXP5YeblmZHwcHmblOXftRUcLsE", "PL8dPuuaLjXtPHzzYuWy6fYEaX9mQQ8oGr", "PLdDtitbk6jdwQ-4ETH5CmTMYxf8x_3zPy", "PLdDtitbk6jdwvZfPrXGLKnYzZ0oQPkzSK", "PLdDtitbk6jdyOpcFGeZQYAMWYf96faTEJ", "PLdDtitbk6jdxSxohGF3TlkK8zJ5rVniZN", "PLdDtitbk6jdyyO1m86hiGfh1HctqtU35Z", "PLdDtitbk6jdwFPpMNyYUP_0rwQWvJ4uRl", "PLdDtitbk6jdyVN-2UXYyylLvSbQpSSCmA", "PLdDtitbk6jdw61JcOcEZxlaMA4_1WB8h_", "PLdDtitbk6jdzxUYyDtxzbJkC2pqdAsRgm", "PLdDtitbk6jdzWL__xtqNghTlS3F5Xclhh", "PLdDtitbk6jdwAdUmHwMtWtz7E9hM1nC7G", "PLdDtitbk6jdzAaQsJH1w881ySWUN-lcrC"};
    private static final String[] chapterPlaylists2 = {"PLJZk2__oyAljsUbq0ShTfCDwziKIC4ApK", "PLCzaIJYXP5YddDLH-Wte5Aq-ZTDsJfgai", "PL9P1J9q3_9fMxWRsNiWiczrb9LAc5V60l", "PLuxAKwDAh21AJVDMGouQaQjoCvLb98L7J", "PLuxAKwDAh21APF02zq8dOy5sW8tWGcR2k", "PLuxAKwDAh21DO1wLco0IbE1VK2H--D-bj", "PLuxAKwDAh21B-r_Lg_uu9Au3HHqmLj6g3", "PL9P1J9q3_9fMxWRsNiWiczrb9LAc5V60l", "PLuxAKwDAh21DMAVZDtGoqhDUOCVKVm95T", "PLuxAKwDAh21CsbTm8jP8pmsj6okrIqwpb", "PLuxAKwDAh21DNlnfTc-cUX6Z550kXVRTL", "PLuxAKwDAh21DtfWq5DTsYX1sIa98TX5SF", "PLuxAKwDAh21AYmAdOinyimJeN3ahIFXO-", "PLuxAKwDAh21AJVDMGouQaQjoCvLb98L7J"};
    private static final String[] chapterPlaylists4 = {"PLVLoWQFkZbhV712zSP3S2uH2SoDpzchvK", "PLApBqjDO43F2FDAfGNmQ0DYDa9fbB3jv1"};
    private static final String[] chapterPlaylists5 = {"PLSZ0RgHbeGSGtJB0O7w90c77m_igouyMI", "PL_MPyZVkgEW_kkVaaw5t8vJlGPErEDI7r", "PLefDOPRgdfdt8RYs45y4E9o-FftA0awST", "PLAiK7Nb6nxFAhim3is_o3RE2-rlxdj8zd"};
    private static final String[] chapterPlaylists6 = {"PL_MPyZVkgEW-7ESa2hajnOIPMVQZtNA7b", "PLzE5DgNyAy5BZZQIDDorfKxs_dqiWYaFc", "PLWPirh4EWFpFXjG3Z0i3B3nsr5lafZKli", "PLAiK7Nb6nxFBXg2b3FWm1xtZ61RD1QPIH", "PLNH2Ng-cYwY4LSOCyCsWVEOvd2x34Fz9j"};
    private static final String[] chapterPlaylists7 = {"PL_MPyZVkgEW_DHSCVl2WaghMXwOD7PK6X", "PL8dPuuaLjXtNlUrzyH5r6jN9ulIgZBpdo", "PLhHcE198pF-b6hVX0GQjMpRT01n52fP0F", "PL9P1J9q3_9fN3HyY30ByCX_wzUY7EDSWn", "PLFAy_aHUVOd-cAd80MUG9sVfWUwdkcVXG", "PLcKYQXZtHfsIBXRQSJS3vNCZWNkwSywTF", "PL9P1J9q3_9fOVa4kOav4Uk9QlV9nbc1GL"};
    private static final String[] chapterPlaylists8 = {"PL9I_UhbCRv-rJe4Jwmaz3_mW54hNhy2If", "PLWEdFX-t6_I6onPxsVg-nc6aGDwTLcn34", "PL8dPuuaLjXtPNZwz5_o_5uirJ8gQXnhEO"};
    private static final String[] chapterPlaylists9 = {"PL1vNLZF5gfwd7JBNWMaUNLHbDjJlknrt2", "PL1vNLZF5gfwdhB7PRkMZ0sWfhV07AT6Z_", "PLW9kB_HKs3_OTxniH3P62hQgwuEHxhxbE", "PL_MPyZVkgEW9aw5wkI4RaJvhqmMtmMJvl"};
    private static final String[] chapterPlaylists10 = {"PLm4mHNnXLSkWxmBpLO0gt3P4gBGjDnVuU"};
    private static final String[] chapterPlaylists11 = {"PL_MPyZVkgEW_DHSCVl2WaghMXwOD7PK6X"};
    private static final String[] chapterPlaylists12 = {"PLNQu32qLj0W3mKi7fu9NBbswKSXnSvMcj", "PLWWaE73ZshnFanrMKMU6MdN0q86s_G-rN", "PL811A75F2FCB8BA93", "PL_MPyZVkgEW-d1PY1sj1PP07NlPfRlwpb", "PLVE_dFhGA23ycecn0fHVEz8u76u2gE7CK", "PLVE_dFhGA23xcj7O7yLssctb_asMzRRtQ"};
    private static final String[] chapterPlaylists13 = {"PLIpPiYr5jVxC4ODxETydGbW0jP2iQvz5z", "PLmH2Il7oZjKtODG5A-N5JTE6o1yHmaNQw", "PLDhsrgL2rnT6eGhKng4zwadL0rQj3bDsL", "PLNsppmbLKJ8KOOGzYe8WSYTNq2WCHysVN"};
    private static final String[] chapterPlaylists14 = {"PLGd5lt8UuWJQB86KhF5MU428hGdRvzDES", "PL8dPuuaLjXtOPRKzVLY0jJY-uHOH9KVU6"};
    private static final String[] chapterPlaylists15 = {"PLiU-zQAqtjzEw5WgS1SbgpLchCrK7s1Ff", "PLiU-zQAqtjzGzYwyVSanXt9Yw754qyl5t", "PLbMVogVj5nJR94vAUYzC_V6pZhMwlTnSa"};
    /**
     * Created in onCreate; setupToolbar and setupRecyclerView use it, so they must run after the
     * inflate.
     */
    private AdRecyclerFabBinding binding;
    public ChapterAdapter2 adapter;
    private final GsonFactory jsonFactory = new GsonFactory();
    private final NetHttpTransport httpTransport = new NetHttpTransport();
    /**
     * Stays null until setupRecyclerView builds it; openPlaylist requires it to be non-null.
     */
    private YouTube loader;
    /**
     * Chapter rows for the grid; an item's index here is the position the adapter reports on a
     * click.
     */
    private final ArrayList<ChapterItem2> items = new ArrayList<>();
    /**
     * Entry n holds the playlist IDs for the chapter at items position n, so it must be filled
     * before any click can reach openPlaylist.
     */
    private final ArrayList<String[]> playlistIdsPerChapter = new ArrayList<>();

    /**
     * Packs the tapped position, that chapter's title and its playlist ID array into an intent
     * aimed at localClass. A position past the end of items or playlistIdsPerChapter throws
     * IndexOutOfBoundsException. With the current fifteen entries in each list, valid positions
     * are 0 to 14.
     */
    private final void openPlaylist(int position, Class<?> localClass, ArrayList<Integer> colorList) {
        Intent intent = new Intent(this, localClass);
        // The receiving activity must read the same keys: the chapter title goes under the
        // getItemTitleKey key and the ID array under getPlaylistIdsKey.
        intent.putExtra(AppPrefs.accessors.getDisplayName(), position);
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), items.get(position).getTitle());
        intent.putExtra(AppPrefs.accessors.getPlaylistIdsKey(), playlistIdsPerChapter.get(position));
        // Objects.requireNonNull throws if the client was never built. Because the client is
        // passed through the target's companion before startActivity and not inside the intent,
        // the setter call must stay ahead of startActivity.
        Youtube12_playlist_Activity.Companion.setDataClient(Objects.requireNonNull(loader));
        startActivity(intent);
    }

    /**
     * Wires the toolbar as the action bar with up and home shown and an empty action bar title;
     * tapping the navigation button finishes the activity.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        if (actionBar != null) {
            actionBar.setTitle("");
        }

        // The visible title is the intent extra under getTitleKey, null when the launcher did not
        // set it.
        binding.toolbar.setTitle(
                getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
    }

    /**
     * Creates the adapter over items with a click listener that forwards the tapped position to
     * openPlaylist, stores it through setAdapter and attaches it to the recycler with a two-column
     * grid layout. The chapter data and the YouTube client are only created at the end, inside the
     * empty-list check.
     */
    private void setupRecyclerView() {
        ChapterAdapter2 adapter = new ChapterAdapter2(items, this
                , new ChapterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer>
                    colorlist) {
                openPlaylist(position, Youtube12_playlist_Activity.class, colorlist);
            }
        });

        setAdapter(adapter);

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(Youtube11Activity.this, 2);

        binding.recycler.setHasFixedSize(true);

        // The position right after the last item spans both columns
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager
                .SpanSizeLookup() {
            // Only a position equal to items.size() gets both columns. For example, with 15
            // chapters, positions 0 to 14 take one column each, and position 15, if the adapter
            // has one, takes the full row.
            @Override
            public int getSpanSize(int position) {
                return (position == items.size() ? 2 : 1)
                        ;
            }
        });
        binding.recycler.setLayoutManager(mGridLayoutManager);

        binding.recycler.setAdapter(getAdapter());

        // items starts empty in every new activity instance, so this branch runs on each onCreate.
        // It adds the chapters and builds a client with a null request initializer, an application
        // name from a string resource, and the root URL from the youtube.rootUrl system property,
        // falling back to YouTube.DEFAULT_ROOT_URL when that property is unset.
        if (items.isEmpty()) {
            addItems();

             loader = new YouTube.Builder(httpTransport, jsonFactory, null)
                    .setApplicationName(getResources().getString(StringIds.ad_banner_id))
                    .setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL))
                    .build();
        }
    }

    /**
     * Adds chapter_1 to chapter_15 in order, so positions 0 to 14 line up with
     * playlistIdsPerChapter entries 0 to 14.
     */
    private void addItems() {
        items.add(new ChapterItem2(getString(StringIds.chapter_1), DrawableIds.chapter_1_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_2), DrawableIds.chapter_2_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_3), DrawableIds.chapter_3_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_4), DrawableIds.chapter_4_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_5), DrawableIds.chapter_5_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_6), DrawableIds.chapter_6_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_7), DrawableIds.chapter_7_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_8), DrawableIds.chapter_8_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_9), DrawableIds.chapter_9_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_10), DrawableIds.chapter_10_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_11), DrawableIds.chapter_7_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_12), DrawableIds.chapter_12_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_13), DrawableIds.chapter_13_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_14), DrawableIds.chapter_14_icon));
        items.add(new ChapterItem2(getString(StringIds.chapter_15), DrawableIds.chapter_15_icon));
    }

    /**
     * Returns the adapter stored by setAdapter; setupRecyclerView attaches this value to the
     * recycler, so it must be set first.
     */
    public final ChapterAdapter2 getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(ChapterAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The colour value falls back to 0 when the preferences file has nothing stored under
        // getColorKey.
        SharedPreferences sp = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), Context.MODE_PRIVATE);
        // Apply the saved theme before the views are created
        AppUtils.DownloadHelperActions.applyTheme(this, sp.getInt(AppPrefs.accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);

        binding = AdRecyclerFabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The arrays are added in numeric order so that list index n matches the chapter at items
        // position n; this runs before setupRecyclerView, so every chapter has its IDs before a
        // tap is possible.
        playlistIdsPerChapter.add(chapterPlaylists1);
        playlistIdsPerChapter.add(chapterPlaylists2);
        playlistIdsPerChapter.add(chapterPlaylists3);
        playlistIdsPerChapter.add(chapterPlaylists4);
        playlistIdsPerChapter.add(chapterPlaylists5);
        playlistIdsPerChapter.add(chapterPlaylists6);
        playlistIdsPerChapter.add(chapterPlaylists7);
        playlistIdsPerChapter.add(chapterPlaylists8);
        playlistIdsPerChapter.add(chapterPlaylists9);
        playlistIdsPerChapter.add(chapterPlaylists10);
        playlistIdsPerChapter.add(chapterPlaylists11);
        playlistIdsPerChapter.add(chapterPlaylists12);
        playlistIdsPerChapter.add(chapterPlaylists13);
        playlistIdsPerChapter.add(chapterPlaylists14);
        playlistIdsPerChapter.add(chapterPlaylists15);

        setupToolbar();
        setupRecyclerView();
    }

    /**
     * Has no members and a private constructor, so the static Companion field is the only instance
     * there can be.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
