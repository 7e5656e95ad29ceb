package com.welvitor.ncertsolutions.Youtube;

import Y5.l_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvitor.ncertsolutions.AppPrefs;

import i2.g_2;

import java.io.IOException;
import java.util.ArrayList;

import q1.ChapterSnackbars;

import s1.PlaylistAdapter;

import app.ui.binding.AdProgressRecyclerFabBinding;

import v6.StringDecoder;

import x1.AppUtils;
import x1.VideoItem;

/**
 * Lists the items of the playlists whose ids arrive in the intent, and opens a chosen item in
 * Youtube12_video_Activity. dataClient is static and comes only from Companion.setDataClient;
 * while it is unset, requestPlaylist returns null.
 */
public final class Youtube12_playlist_Activity extends androidx.appcompat.app.d_2 {
    private static X3.a_2 dataClient;
    public static final Companion Companion = new Companion();

    v2.a_2 playlistClient;

    private VideoItem selectedVideo;
    private PlaylistAdapter playlistAdapter;
    private AdProgressRecyclerFabBinding binding;

    private String[] playlistIds;
    private u5.b_2 disposable;
    private final ArrayList<Y3.e_2> items = new ArrayList<>();

    /**
     * The toolbar title comes from the same extra key that launchVideoActivity uses for the item
     * it passes on. Navigation simply finishes the activity.
     */
    private void setupToolbar() {
        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            l_2.p(StringDecoder.decode(-21283758242866L));
            binding = null;
        }

        z0(binding.toolbar);

        AdProgressRecyclerFabBinding binding2 = this.binding;
        if (binding2 == null) {
            l_2.p(StringDecoder.decode(-21318117981234L));
            binding2 = null;
        }

        binding2.toolbar.setNavigationOnClickListener(view -> finish());

        androidx.appcompat.app.a_2 actionBar = p0();
        if (actionBar != null) {
            actionBar.r(true);
        }

        androidx.appcompat.app.a_2 actionBar3 = p0();
        if (actionBar3 != null) {
            actionBar3.s(true);
        }

        androidx.appcompat.app.a_2 actionBar4 = p0();
        if (actionBar4 != null) {
            actionBar4.x(getIntent().getStringExtra(AppPrefs.accessors.getDefaultColor()));
        }

    }

    /**
     * Without a network no request is made. The spinner is hidden and a snackbar is shown whose
     * action calls this method again.
     */
    private void fetchPlaylist() {
        if (!AppUtils.DownloadHelperActions.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            showRetrySnackbar();
        }
        else {
            loadPlaylistData();
        }

    }

    /**
     * This only runs when ads are enabled. On success b() stores the loaded object in
     * playlistClient and on failure a() clears it; while it is null, clicks open the video
     * directly.
     */
    private void initPlaylistClient() {
        g_2 adRequest = new g_2.a_2().g();
        l_2.d(adRequest, StringDecoder.decode(-21631650593842L));

        AppPrefs.Accessors accessors = AppPrefs.accessors;
        if (accessors.isAdsEnabled()) {
             v2.a_2.b(
                this.getApplicationContext(),
                accessors.getHelpUrl(),
                adRequest,
                new v2.b_2() {
                    @Override
                    public void a(i2.l_2 loadAdError) {
                        l_2.e(loadAdError, StringDecoder.decode(-20042512694322L));
                        playlistClient = null;
                    }

                    @Override
                    public void b(v2.a_2 interstitialAd) {
                        l_2.e(interstitialAd, StringDecoder.decode(-19978088184882L));
                        playlistClient = interstitialAd;
                    }
                }
        );
        }
    }

    private void loadPlaylistData() {
        r5.e_2 observable = r5.b_2.b(() ->
                requestPlaylist(playlistIds)
                )
                .d();

        // When no observable is built, only a message is shown and the spinner is left as it is.
        if (observable == null) {
            ChapterSnackbars.showMessage(this, StringDecoder.decode(-21172089093170L));
            return;
        }

        // The subscription is kept so onDestroy can call g() on it.
        disposable = (u5.b_2) observable
                .c(t5.a_2.a())
                .h(I5.a_2.a())
                .i(new G5.a_2<Y3.l_2>() {
                    @Override
                    public void b() {
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            l_2.p(StringDecoder.decode(-20476304391218L));
                            binding = null;
                        }
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void d(Y3.l_2 playListItemListResponse) {
                        l_2.e(playListItemListResponse, StringDecoder.decode(-20055397596210L));
                        // Items are only appended; this class never clears the list, so a further
                        // successful load adds to the existing entries.
                        for (Y3.e_2 item : playListItemListResponse.q()) {
                            items.add(item);
                                String s = item.s().r().q().q();
                                Log.d(StringDecoder.decode(-20145591909426L), s);
                        }

                        Context context = getApplicationContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            l_2.p(StringDecoder.decode(-20184246615090L));
                            binding = null;
                        }

                        binding.recycler.setLayoutManager(linearLayoutManager);
                        binding.recycler.setHasFixedSize(true);
                        ArrayList list = items;
                        Context context1 = getApplicationContext();
                        l_2.d(context1, StringDecoder.decode(-20252966091826L));
                        PlaylistItemClickListener clickListener = new PlaylistItemClickListener(Youtube12_playlist_Activity.this);
                        // The adapter is rebuilt on each response with the whole accumulated list.
                        // The positions it reports index into items.
                        playlistAdapter = new PlaylistAdapter(list, context1,
                                clickListener);
                        // Set the adapter to the RecyclerView
                        AdProgressRecyclerFabBinding binding1 = Youtube12_playlist_Activity.this.binding;
                        if (binding1 == null) {
                            l_2.p(StringDecoder.decode(-20368930208818L));
                            binding1 = null;
                        }

                        binding1.recycler.setAdapter(playlistAdapter);
                    }


                    @Override
                    public void onError(Throwable e) {

                        l_2.e(e, StringDecoder.decode(-20403289947186L));
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            l_2.p(StringDecoder.decode(-20411879881778L));
                            binding = null;
                        }

                        binding.progressBar.setVisibility(View.INVISIBLE);
                        Log.d(StringDecoder.decode(-20446239620146L), e.toString());
                        if (!isFinishing()) {
                            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // Runs the playlist-items request for the given ids; null when there is no client or the request fails
    private Y3.l_2 requestPlaylist(String[] playlistIds) {
        String part = StringDecoder.decode(-21352477719602L);
        Y3.l_2 response = null;
        try {
            X3.a_2 client = dataClient;
            if (client != null) {
                X3.a_2.c_2 resource = client.l();
                if (resource != null) {
                    X3.a_2.c_2.a_3 listRequest = resource.a(part);
                    if (listRequest != null) {
                        String separator = StringDecoder.decode(-21451261967410L);
                        l_2.b(playlistIds);
                        // All ids go into one request, joined with the decoded separator.
                        X3.a_2.c_2.a_3 idRequest = listRequest.E(TextUtils.join(separator, playlistIds));
                        if (idRequest != null) {
                            O3.b_2 request = idRequest.F(StringDecoder.decode(-21459851902002L));
                            if (request != null) {
                                Object result = request.m();
                                // A result of another type throws ClassCastException, which the
                                // generic catch turns into a null response.
                                response = (Y3.l_2) result;
                            }
                        }
                    }
                }
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            response = null;
        } catch (Exception e3) {
        }

        return response;
    }

    /**
     * The chosen item reaches the video activity through static Companion state rather than the
     * intent, so init and setStore must run before startActivity.
     */
    void launchVideoActivity(int position) {
        selectedVideo = new VideoItem(this.items.get(position).r());
        Intent intent = new Intent(getApplicationContext(), Youtube12_video_Activity.class);
        intent.putExtra(AppPrefs.accessors.getDefaultColor(), items.get(position).s().s());

        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
        VideoItem video = this.selectedVideo;
        if (video == null) {
            l_2.p(StringDecoder.decode(-21215038766130L));
            video = null;
        }

        companion.init(video);
        companion.setStore(dataClient);
        startActivity(intent);
    }

    private void showRetrySnackbar() {
        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            l_2.p(StringDecoder.decode(-20862851447858L));
            binding = null;
        }

        CoordinatorLayout coordinator = binding.coordinator;
        l_2.d(coordinator, StringDecoder.decode(-20897211186226L));
        ChapterSnackbars.makeSnackbar(this, coordinator, StringDecoder.decode(-20995995434034L))
                .o0(StringDecoder.decode(-21111959551026L), view -> fetchPlaylist())
                .W();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before any view is inflated. The stored
        // color defaults to 0.
        AppPrefs.Accessors accessors = AppPrefs.accessors;
        SharedPreferences sharedPreferences = getSharedPreferences(accessors.getPrefsFileName(), MODE_PRIVATE);
        AppUtils.DownloadHelperActions.applyTheme(this, sharedPreferences.getInt(accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);

        androidx.appcompat.app.g_2.K(true);
        binding = AdProgressRecyclerFabBinding.inflate(getLayoutInflater());

        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            l_2.p(StringDecoder.decode(-20828491709490L));
            binding = null;
        }

        setContentView(binding.getRoot());

        // playlistIds must be read before fetchPlaylist, which passes them to the request.
        playlistIds = getIntent().getStringArrayExtra(accessors.getMarketUrlPrefix());
        setupToolbar();
        fetchPlaylist();
        // The ad object is requested after the playlist fetch, so clicks made before it loads open
        // videos directly.
        initPlaylistClient();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposable is null when no request was started, for example when there was no network.
        u5.b_2 subscription = disposable;
        if (subscription != null) {
            subscription.g();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * dataClient is static, so it outlives this activity and is used by every later instance
         * until it is replaced.
         */
        public final void setDataClient(X3.a_2 store) {
            l_2.e(store, StringDecoder.decode(-19926548577330L));
            dataClient = store;
        }

    }
}
