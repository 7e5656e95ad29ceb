/*
 * Lists the YouTube playlists whose ids arrive in the launching intent and opens a tapped one in
 * Youtube12_video_Activity. onCreate applies the stored colour theme, inflates the layout, sets up
 * the toolbar, starts the fetch and begins loading an interstitial ad. The fetch runs
 * requestPlaylist on an IO thread through the shared static dataClient, then fills items and
 * attaches the adapter on the main thread. With no network it shows a snackbar whose retry action
 * starts over. A tap either shows the loaded ad first or calls launchVideoActivity directly, which
 * hands the chosen playlist and the client on to the video screen.
 */
package com.welvitor.ncertsolutions.Youtube;

import kotlin.jvm.internal.Intrinsics;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistListResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import ui.ChapterSnackbars;

import s1.PlaylistAdapter;

import app.ui.binding.AdProgressRecyclerFabBinding;

import v6.StringDecoder;

import utils.AppUtils;
import utils.VideoPageList;

public final class Youtube12_playlist_Activity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Shared by every instance and set only through Companion.setDataClient. While it is null,
     * requestPlaylist returns null and the fetch ends in onError.
     */
    private static YouTube dataClient;
    public static final Companion Companion = new Companion();

    /**
     * Written by the ad load callbacks and by PlaylistItemLoadCallback, and read by
     * PlaylistItemClickListener; non-null means a loaded ad is waiting to be shown on the next
     * tap.
     */
    InterstitialAd playlistClient;

    private VideoPageList selectedPlaylist;
    private PlaylistAdapter playlistAdapter;
    private AdProgressRecyclerFabBinding binding;

    private String[] playlistIds;
    private Disposable disposable;
    /**
     * Backs the adapter, so a click position is also an index into this list in
     * launchVideoActivity. Results are appended to it, not replaced.
     */
    private final ArrayList<Playlist> items = new ArrayList<>();

    private void setupToolbar() {
        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-21283758242866L));
            binding = null;
        }

        setSupportActionBar(binding.toolbar);

        AdProgressRecyclerFabBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-21318117981234L));
            binding2 = null;
        }

        // The toolbar's navigation icon closes the screen rather than navigating to a parent.
        binding2.toolbar.setNavigationOnClickListener(view -> finish());

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        androidx.appcompat.app.ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }

        androidx.appcompat.app.ActionBar actionBar4 = getSupportActionBar();
        if (actionBar4 != null) {
            // The title comes from the intent; a missing extra gives a null title.
            actionBar4.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getItemTitleKey()));
        }

    }

    private void fetchPlaylist() {
        // Without a network the progress bar is hidden, and the retry snackbar calls this method
        // again, so each retry rechecks the network before loading.
        if (!AppUtils.DownloadHelperActions.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            showRetrySnackbar();
        }
        else {
            loadPlaylistData();
        }

    }

    /**
     * This only runs when ads are enabled. On success onAdLoaded() stores the loaded object in
     * playlistClient and on failure onAdFailedToLoad() clears it; while it is null, clicks open the video
     * directly.
     */
    private void initPlaylistClient() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, StringDecoder.decode(-21631650593842L));

        AppPrefs.Accessors accessors = AppPrefs.accessors;
        // Only one load is issued per onCreate, so after a shown ad clears playlistClient, no
        // further ad appears for the life of this activity.
        if (accessors.isAdsEnabled()) {
             InterstitialAd.load(
                this.getApplicationContext(),
                accessors.getAdUnitId(),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Intrinsics.checkNotNullParameter(loadAdError, StringDecoder.decode(-20042512694322L));
                        playlistClient = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, StringDecoder.decode(-19978088184882L));
                        playlistClient = interstitialAd;
                    }
                }
        );
        }
    }

    private void loadPlaylistData() {
        // fromCallable defers requestPlaylist until subscription. A null result cannot be emitted
        // in RxJava 3, so it reaches onError as a NullPointerException; that is how a missing
        // client or a failed request ends up as a toast.
        Observable<PlaylistListResponse> observable = Single.fromCallable(() ->
                requestPlaylist(playlistIds)
                )
                .toObservable();

        if (observable == null) {
            ChapterSnackbars.showError(this, StringDecoder.decode(-21172089093170L));
            return;
        }

        // The subscription is kept so onDestroy can call dispose() on it.
        disposable = observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<PlaylistListResponse>() {
                    // subscribeOn moves the network call onto an IO thread, while observeOn
                    // delivers every callback here on the main thread so they can touch views. A
                    // Single turned into an Observable emits one item and then completes, so the
                    // progress bar is hidden only after onNext has attached the adapter; on
                    // failure, onError hides it instead.
                    @Override
                    public void onComplete() {
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20476304391218L));
                            binding = null;
                        }
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onNext(PlaylistListResponse response) {
                        Intrinsics.checkNotNullParameter(response, StringDecoder.decode(-20055397596210L));
                        // Each returned playlist is appended to items, and its default thumbnail
                        // URL is written to the debug log.
                        for (Playlist item : response.getItems()) {
                            items.add(item);
                                String s = item.getSnippet().getThumbnails().getDefault().getUrl();
                                Log.d(StringDecoder.decode(-20145591909426L), s);
                        }

                        Context context = getApplicationContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20184246615090L));
                            binding = null;
                        }

                        binding.recycler.setLayoutManager(linearLayoutManager);
                        // Fixed size tells RecyclerView that content changes won't alter its own
                        // dimensions, letting it skip some layout passes.
                        binding.recycler.setHasFixedSize(true);
                        Context context1 = getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(context1, StringDecoder.decode(-20252966091826L));
                        PlaylistItemClickListener clickListener = new PlaylistItemClickListener(Youtube12_playlist_Activity.this);
                        // The adapter is built only after items is filled and wraps that same
                        // list, with the click listener bound to this activity.
                        playlistAdapter = new PlaylistAdapter(items, context1,
                                clickListener);
                        // Set the adapter to the RecyclerView
                        AdProgressRecyclerFabBinding binding1 = Youtube12_playlist_Activity.this.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20368930208818L));
                            binding1 = null;
                        }

                        binding1.recycler.setAdapter(playlistAdapter);
                    }


                    @Override
                    public void onError(Throwable e) {

                        Intrinsics.checkNotNullParameter(e, StringDecoder.decode(-20403289947186L));
                        AdProgressRecyclerFabBinding binding = Youtube12_playlist_Activity.this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20411879881778L));
                            binding = null;
                        }

                        binding.progressBar.setVisibility(View.INVISIBLE);
                        Log.d(StringDecoder.decode(-20446239620146L), e.toString());
                        // No toast is shown once the activity is closing.
                        if (!isFinishing()) {
                            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    // Runs the playlist-items request for the given ids; null when there is no client or the request fails
    private PlaylistListResponse requestPlaylist(String[] playlistIds) {
        // part chooses which sections of each playlist resource come back; onNext and
        // launchVideoActivity read the snippet, so it must include that section.
        String part = StringDecoder.decode(-21352477719602L);
        PlaylistListResponse response = null;
        try {
            YouTube client = dataClient;
            if (client != null) {
                YouTube.Playlists resource = client.playlists();
                if (resource != null) {
                    YouTube.Playlists.List listRequest = resource.list(part);
                    if (listRequest != null) {
                        String separator = StringDecoder.decode(-21451261967410L);
                        // A null id array, from a missing intent extra, throws here; the generic
                        // catch below absorbs it and the method returns null.
                        Intrinsics.checkNotNull(playlistIds);
                        // All ids go into one request, joined with the separator, so a single call
                        // covers all of them.
                        YouTube.Playlists.List idRequest = listRequest.setId(TextUtils.join(separator, playlistIds));
                        if (idRequest != null) {
                            YouTube.Playlists.List request = idRequest.setKey(StringDecoder.decode(-21459851902002L));
                            if (request != null) {
                                // response stays null unless execute returns; any null link in the
                                // chain above also leaves it null.
                                response = request.execute();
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

    void launchVideoActivity(int position) {
        // position must be a valid index into items, which holds the rows the adapter shows.
        selectedPlaylist = new VideoPageList(this.items.get(position).getId());
        Intent intent = new Intent(getApplicationContext(), Youtube12_video_Activity.class);
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), items.get(position).getSnippet().getTitle());

        Youtube12_video_Activity.Companion companion = Youtube12_video_Activity.Companion;
        VideoPageList video = this.selectedPlaylist;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-21215038766130L));
            video = null;
        }

        // The selected playlist and the API client are set on the video activity's companion
        // before startActivity; only the title travels in the intent.
        companion.init(video);
        companion.setStore(dataClient);
        startActivity(intent);
    }

    private void showRetrySnackbar() {
        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20862851447858L));
            binding = null;
        }

        CoordinatorLayout coordinator = binding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinator, StringDecoder.decode(-20897211186226L));
        // The snackbar's action re-enters fetchPlaylist, giving the user a manual retry after
        // connecting.
        ChapterSnackbars.make(this, coordinator, StringDecoder.decode(-20995995434034L))
                .setAction(StringDecoder.decode(-21111959551026L), view -> fetchPlaylist())
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppPrefs.Accessors accessors = AppPrefs.accessors;
        // The theme is read and applied before super.onCreate and before inflation; a missing
        // colour key yields 0.
        SharedPreferences sharedPreferences = getSharedPreferences(accessors.getPrefsFileName(), MODE_PRIVATE);
        AppUtils.DownloadHelperActions.applyTheme(this, sharedPreferences.getInt(accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);

        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = AdProgressRecyclerFabBinding.inflate(getLayoutInflater());

        AdProgressRecyclerFabBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20828491709490L));
            binding = null;
        }

        setContentView(binding.getRoot());

        // Must be stored before fetchPlaylist, whose request reads these ids.
        playlistIds = getIntent().getStringArrayExtra(accessors.getPlaylistIdsKey());
        setupToolbar();
        fetchPlaylist();
        // The ad load starts after the fetch, so taps that happen before it finishes open videos
        // without an ad.
        initPlaylistClient();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Disposable subscription = disposable;
        if (subscription != null) {
            // Disposing stops the observer from touching the views of a destroyed activity.
            subscription.dispose();
        }

    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Must run before this activity fetches; the value is kept in a static field shared by all
         * instances.
         */
        public final void setDataClient(YouTube store) {
            // A null client is rejected here with an exception.
            Intrinsics.checkNotNullParameter(store, StringDecoder.decode(-19926548577330L));
            dataClient = store;
        }

    }
}
