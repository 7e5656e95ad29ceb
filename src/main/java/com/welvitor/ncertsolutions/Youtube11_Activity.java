/*
 * Shows a two-column grid of subjects and opens Youtube12_playlist_Activity with the playlist IDs
 * for the tapped subject. onCreate fills playlistArrays, then initCollapsingLayout sets up the
 * toolbar, and setupRecycler attaches the adapter, fills subjects and builds the YouTube Data API
 * client. subjects and playlistArrays are parallel lists: entry i of one belongs with entry i of
 * the other, and startPlaylistActivity reads both with the tapped position. The API client is not
 * sent in the Intent; it is handed over through a static setter on the next activity.
 */
package com.welvitor.ncertsolutions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.ncertsolutions.Youtube.Youtube12_playlist_Activity;
import adapter.ChapterAdapter2;
import model.ChapterItem2;
import utils.AppUtils;
import com.google.android.material.appbar.MaterialToolbar;

import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;

import java.util.ArrayList;
import java.util.HashMap;

public final class Youtube11_Activity extends AppCompatActivity {
    /**
     * Each array holds the playlist IDs for one subject. onCreate adds them to playlistArrays in
     * the same order populateSubjects adds titles, and that shared order is what pairs them.
     * Reordering one list without the other sends a subject's title with another subject's
     * playlists.
     */
    private static final String[] accountancyPlaylists = {"PLNQu32qLj0W3mKi7fu9NBbswKSXnSvMcj", "PLKb9HOyS0VGSQnsSfGbAB35OBcKNgqgn6", "PLWWaE73ZshnFanrMKMU6MdN0q86s_G-rN", "PL811A75F2FCB8BA93", "PL_MPyZVkgEW-d1PY1sj1PP07NlPfRlwpb", "PLVE_dFhGA23ycecn0fHVEz8u76u2gE7CK", "PLVE_dFhGA23xcj7O7yLssctb_asMzRRtQ", "PLKb9HOyS0VGTqsqkYIcm88xZEnxgDkk2f"};
    private static final String[] biologyPlaylists = {"PLAYaRhqFObUtLMpCp7lCnfK3bKENF8aqZ"};
    private static final String[] businessPlaylists = {"PL_MPyZVkgEW-7ESa2hajnOIPMVQZtNA7b", "PLzE5DgNyAy5BZZQIDDorfKxs_dqiWYaFc", "PLsqVgEXjJukBUVCDxWyRGYqGy9k-aHHut", "PLWPirh4EWFpFXjG3Z0i3B3nsr5lafZKli", "PLAiK7Nb6nxFBXg2b3FWm1xtZ61RD1QPIH", "PLNH2Ng-cYwY4LSOCyCsWVEOvd2x34Fz9j"};
    private static final String[] chemistryPlaylists = {"PLF_7kfnwLFCFByfL28A5RbN7Bee-DLoX4", "PLIQkEkEOvayKo4zbKG6Zazn0CXKa1guQT", "PL166048DD75B05C0D", "PLJZk2__oyAljQ1fjNBTvDg68dUcgRZYgX", "PLdDtitbk6jdyOL0cpXNAqGe1D6KI03ywg", "PL7305D1BC80498DA6", "PLCzaIJYXP5YeblmZHwcHmblOXftRUcLsE", "PL8dPuuaLjXtPHzzYuWy6fYEaX9mQQ8oGr", "PLdDtitbk6jdwQ-4ETH5CmTMYxf8x_3zPy", "PLdDtitbk6jdwvZfPrXGLKnYzZ0oQPkzSK", "PLdDtitbk6jdyOpcFGeZQYAMWYf96faTEJ", "PLdDtitbk6jdxSxohGF3TlkK8zJ5rVniZN", "PLdDtitbk6jdyyO1m86hiGfh1HctqtU35Z", "PLdDtitbk6jdwFPpMNyYUP_0rwQWvJ4uRl", "PLdDtitbk6jdyVN-2UXYyylLvSbQpSSCmA", "PLdDtitbk6jdw61JcOcEZxlaMA4_1WB8h_", "PLdDtitbk6jdzxUYyDtxzbJkC2pqdAsRgm", "PLdDtitbk6jdzWL__xtqNghTlS3F5Xclhh", "PLdDtitbk6jdwAdUmHwMtWtz7E9hM1nC7G", "PLdDtitbk6jdzAaQsJH1w881ySWUN-lcrC"};
    private static final String[] computerPlaylists = {"PL_MPyZVkgEW_DHSCVl2WaghMXwOD7PK6X", "PL8dPuuaLjXtNlUrzyH5r6jN9ulIgZBpdo", "PLhHcE198pF-b6hVX0GQjMpRT01n52fP0F", "PLIQkEkEOvayIjUNxzb-M-ivDJkAw-W0RG", "PL9P1J9q3_9fN3HyY30ByCX_wzUY7EDSWn", "PLFAy_aHUVOd-cAd80MUG9sVfWUwdkcVXG", "PLcKYQXZtHfsIBXRQSJS3vNCZWNkwSywTF", "PL9P1J9q3_9fOVa4kOav4Uk9QlV9nbc1GL"};
    private static final String[] economicsPlaylists = {"PL9I_UhbCRv-rJe4Jwmaz3_mW54hNhy2If", "PLj1D3XK08DI0rEd3qlDVvtspwyS2xsg1p", "PLWEdFX-t6_I6onPxsVg-nc6aGDwTLcn34", "PL8dPuuaLjXtPNZwz5_o_5uirJ8gQXnhEO", "PLyAkr9PPu_wTzlBwcKRsJmqbQkBz6XpNi", "PL_MPyZVkgEW-nk271X-Rm7kaSf0vi6pva", "PLAYaRhqFObUuOW3drpWIPeHlSopZg7Mlb", "PLW9kB_HKs3_MfdL-d4rcbiefN2fo8DTnq", "PL8dPuuaLjXtPNZwz5_o_5uirJ8gQXnhEO"};
    private static final String[] englishPlaylists = {"PLSZ0RgHbeGSGtJB0O7w90c77m_igouyMI", "PL_MPyZVkgEW_kkVaaw5t8vJlGPErEDI7r", "PLKb9HOyS0VGQRBSJlKaDc1KR2i0RZ9fdA", "PLefDOPRgdfdt8RYs45y4E9o-FftA0awST", "PLAiK7Nb6nxFAhim3is_o3RE2-rlxdj8zd"};
    private static final String[] geographyPlaylists = {"PL1vNLZF5gfwd7JBNWMaUNLHbDjJlknrt2", "PL1vNLZF5gfwdhB7PRkMZ0sWfhV07AT6Z_", "PLW9kB_HKs3_OTxniH3P62hQgwuEHxhxbE", "PL_MPyZVkgEW9aw5wkI4RaJvhqmMtmMJvl"};
    private static final String[] historyPlaylists = {"PLjIyhHpFdJbisiFCew5EbYdRhY3LZED8G", "PL_MPyZVkgEW8pr9SFK-e6yl_4b1ykPdgX", "PLBDA2E52FB1EF80C9", "PLm4mHNnXLSkWxmBpLO0gt3P4gBGjDnVuU", "PLjIyhHpFdJbisiFCew5EbYdRhY3LZED8G", "PLar0lSp3sDXpbqS-xV3M94FQ6vRCOMED1"};
    private static final String[] informationPracticesPlaylists = {"PL_MPyZVkgEW_DHSCVl2WaghMXwOD7PK6X"};
    private static final String[] mathematicsPlaylists = {"PLJZk2__oyAljsUbq0ShTfCDwziKIC4ApK", "PLCzaIJYXP5YddDLH-Wte5Aq-ZTDsJfgai", "PLh-MO5WIzpqKWeOvfh2xcUNfushA2AgYE", "PL9P1J9q3_9fMxWRsNiWiczrb9LAc5V60l", "PLuxAKwDAh21AJVDMGouQaQjoCvLb98L7J", "PLuxAKwDAh21APF02zq8dOy5sW8tWGcR2k", "PLuxAKwDAh21DO1wLco0IbE1VK2H--D-bj", "PLuxAKwDAh21B-r_Lg_uu9Au3HHqmLj6g3", "PL9P1J9q3_9fMxWRsNiWiczrb9LAc5V60l", "PLuxAKwDAh21DMAVZDtGoqhDUOCVKVm95T", "PLuxAKwDAh21CsbTm8jP8pmsj6okrIqwpb", "PLuxAKwDAh21DNlnfTc-cUX6Z550kXVRTL", "PLuxAKwDAh21DtfWq5DTsYX1sIa98TX5SF", "PLuxAKwDAh21AYmAdOinyimJeN3ahIFXO-", "PLuxAKwDAh21AJVDMGouQaQjoCvLb98L7J"};
    private static final String[] physicsPlaylists = {"PLF_7kfnwLFCEbuqbwU9hyghx5vHpaBPRo", "PLIQkEkEOvayJ-duAs-kroL4gMr7TyZOgt", "PLVOKd6U2ErtsSg1IkW6pvCa7MhbK_MU4x", "PLAD5B880806EBE0A4", "PLKb9HOyS0VGRm626tDguoXb3i9mdQaAF1", "PLIQkEkEOvayLRJ8CsfysoU6QAKlCLgg4k", "PLS3I1HcH2dbPg9iq_kTgBVCn0Y7QemCnV", "PL8dPuuaLjXtN0ge7yDk_UA0ldZJdhwkoV"};
    private static final String[] physiologyPlaylists = {"PLGd5lt8UuWJQB86KhF5MU428hGdRvzDES", "PL8dPuuaLjXtOPRKzVLY0jJY-uHOH9KVU6"};
    private static final String[] politicalSciencePlaylists = {"PLIpPiYr5jVxC4ODxETydGbW0jP2iQvz5z", "PLmH2Il7oZjKtODG5A-N5JTE6o1yHmaNQw", "PLDhsrgL2rnT6eGhKng4zwadL0rQj3bDsL", "PLNsppmbLKJ8KOOGzYe8WSYTNq2WCHysVN", "PLW7CnY52ofqZJ5d12Rb2GHtnbkscOOsX1"};
    private static final String[] sociologyPlaylists = {"PLiU-zQAqtjzEw5WgS1SbgpLchCrK7s1Ff", "PLiU-zQAqtjzGzYwyVSanXt9Yw754qyl5t", "PLbMVogVj5nJR94vAUYzC_V6pZhMwlTnSa"};
    /**
     * The transport and JSON factory are used only to build youTubeDataApi in setupRecycler.
     */
    private final HttpTransport httpTransport = new NetHttpTransport();
    private final GsonFactory jsonFactory = new GsonFactory();
    private HashMap _$_findViewCache;
    /**
     * One array per subject, 15 in all after onCreate, indexed by grid position.
     */
    private final ArrayList<String[]> playlistArrays = new ArrayList<>();
    /**
     * Filled only by populateSubjects. While it is empty, setupRecycler has not yet run its
     * one-time setup for this instance.
     */
    private final ArrayList<ChapterItem2> subjects = new ArrayList<>();
    /**
     * Null until setupRecycler builds it; startPlaylistActivity passes whatever it holds to the
     * next activity.
     */
    private YouTube youTubeDataApi;
    public ChapterAdapter2 mainAdapter;

    /**
     * Registers the toolbar as the action bar and puts the Intent's title string into
     * toolbar_title. The action bar's own title is set to an empty string.
     */
    private final void initCollapsingLayout() {
        setSupportActionBar((MaterialToolbar) _$_findCachedViewById(R.id.toolbar));
        ((MaterialToolbar) _$_findCachedViewById(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The navigation arrow closes this screen rather than navigating up to a parent.
                finish();
            }
        });
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setTitle("");
        }
        TextView textView = (TextView) _$_findCachedViewById(R.id.toolbar_title);
        textView.setText(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
    }

    /**
     * This order defines grid positions 0 to 14, from physics at 0 to sociology at 14. It must
     * match the order in which onCreate adds arrays to playlistArrays.
     */
    private final void populateSubjects() {
        this.subjects.add(new ChapterItem2(getString(R.string.physics), R.drawable.ic_physics));
        this.subjects.add(new ChapterItem2(getString(R.string.mathematics), R.drawable.ic_maths_2));
        this.subjects.add(new ChapterItem2(getString(R.string.chemistry), R.drawable.ic_s_chnd));
        this.subjects.add(new ChapterItem2(getString(R.string.biology), R.drawable.ic_dna));
        this.subjects.add(new ChapterItem2(getString(R.string.english), R.drawable.ic_english));
        this.subjects.add(new ChapterItem2(getString(R.string.business_studies), R.drawable.ic_business));
        this.subjects.add(new ChapterItem2(getString(R.string.computer), R.drawable.ic_computer));
        this.subjects.add(new ChapterItem2(getString(R.string.economics), R.drawable.ic_economics));
        this.subjects.add(new ChapterItem2(getString(R.string.geography), R.drawable.ic_biology));
        this.subjects.add(new ChapterItem2(getString(R.string.history), R.drawable.ic_history));
        this.subjects.add(new ChapterItem2(getString(R.string.information_parctices), R.drawable.ic_computer));
        this.subjects.add(new ChapterItem2(getString(R.string.accountancy), R.drawable.ic_accountancy));
        this.subjects.add(new ChapterItem2(getString(R.string.political_science), R.drawable.ic_socialstudies));
        this.subjects.add(new ChapterItem2(getString(R.string.physcilogy), R.drawable.ic_physicology));
        this.subjects.add(new ChapterItem2(getString(R.string.socialogy), R.drawable.ic_socialogy));
    }

    private final void setupRecycler() {
        // The listener forwards only the position and color list to startPlaylistActivity; the
        // view and image arguments are not used.
        ChapterAdapter2 subjectAdapter = new ChapterAdapter2(this.subjects, this, new ChapterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> colorlist) {
                startPlaylistActivity(position, Youtube12_playlist_Activity.class, colorlist);
            }
        });
        this.mainAdapter = subjectAdapter;
        // Two columns, and each subject takes one span as decided by the lookup below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ((RecyclerView) _$_findCachedViewById(R.id.recycler_view_main)).setHasFixedSize(true);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The item right after the last subject spans both columns
                return position == subjects.size() ? 2 : 1;
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler_view_main);
        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.recycler_view_main);
        recyclerView2.setAdapter(this.mainAdapter);
        // On a new instance subjects starts empty, so this block runs once per instance. It fills
        // the same list object the adapter was given above and builds the API client.
        if (this.subjects.isEmpty()) {
            populateSubjects();
            // No request initializer is passed, so requests get nothing from here beyond the
            // application name. The root URL comes from the youtube.rootUrl system property,
            // falling back to YouTube.DEFAULT_ROOT_URL.
            this.youTubeDataApi = new YouTube.Builder(this.httpTransport, this.jsonFactory, null).setApplicationName(getResources().getString(R.string.app_name))
                    .setRootUrl(System.getProperty("youtube.rootUrl", YouTube.DEFAULT_ROOT_URL)).build();
        }
    }

    /**
     * Worked example: tapping position 2 sends 2, the chemistry title and chemistryPlaylists, a
     * 20-element array. Position must be below 15, the size of both lists, or get throws
     * IndexOutOfBoundsException.
     */
    private final void startPlaylistActivity(int position, Class<?> activityClass, ArrayList<Integer> colorList) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(AppPrefs.accessors.getDisplayName(), position);
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), this.subjects.get(position).getTitle());
        intent.putExtra(AppPrefs.accessors.getPlaylistIdsKey(), this.playlistArrays.get(position));
        // The client is set before startActivity so it is in place when the next activity starts.
        // If setupRecycler has not built it yet, null is what gets passed.
        Youtube12_playlist_Activity.Companion.setDataClient(this.youTubeDataApi);
        startActivity(intent);
    }

    /**
     * Caches findViewById per id; a null result is stored but not treated as a hit, so missing ids
     * are looked up again each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this._$_findViewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Runs before super.onCreate and setContentView so any theme applied here affects the
        // inflated layout. It is skipped when the getVersionLabel() flag is true.
        if (!getSharedPreferences(AppPrefs.accessors.getSupportEmail(), MODE_PRIVATE).getBoolean(AppPrefs.accessors.getVersionLabel(), false)) {
            AppUtils.DownloadHelperActions.applyTheme(this, getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE).getInt(AppPrefs.accessors.getColorKey(), 0));
        }
        super.onCreate(bundle);
        setContentView(R.layout.activityclass_11_12);
        // Filled here, before setupRecycler attaches the adapter, so a tap finds all 15 arrays in
        // place.
        this.playlistArrays.add(physicsPlaylists);
        this.playlistArrays.add(mathematicsPlaylists);
        this.playlistArrays.add(chemistryPlaylists);
        this.playlistArrays.add(biologyPlaylists);
        this.playlistArrays.add(englishPlaylists);
        this.playlistArrays.add(businessPlaylists);
        this.playlistArrays.add(computerPlaylists);
        this.playlistArrays.add(economicsPlaylists);
        this.playlistArrays.add(geographyPlaylists);
        this.playlistArrays.add(historyPlaylists);
        this.playlistArrays.add(informationPracticesPlaylists);
        this.playlistArrays.add(accountancyPlaylists);
        this.playlistArrays.add(politicalSciencePlaylists);
        this.playlistArrays.add(physiologyPlaylists);
        this.playlistArrays.add(sociologyPlaylists);
        // Toolbar setup must follow setContentView, because the cached lookups would otherwise
        // find no toolbar.
        initCollapsingLayout();
        setupRecycler();
    }
}
