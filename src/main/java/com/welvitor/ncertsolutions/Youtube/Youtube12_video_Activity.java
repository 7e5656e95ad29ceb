/*
 * Shows a playlist's videos in a RecyclerView, fetching them through the YouTube Data API client.
 * Companion stores the client and a VideoPageList in static fields that onCreate relies on.
 * onCreate applies the theme, inflates the layout and sets up the toolbar, and then loadVideos
 * starts loadPagesAsync when the network is available. The fetch (loadPage then fetchPages) runs
 * on an IO thread, and the first result builds the adapter. The adapter receives a
 * PageLoadCallback sharing the same observable and list, so later pages append through
 * addPageResult, and onDestroy disposes both subscriptions.
 */
package com.welvitor.ncertsolutions.Youtube;

import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapters.VideoAdapter;
import com.welvitor.ncertsolutions.AppPrefs;
import app.ui.binding.AdProgressRecyclerFabBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import v6.StringDecoder;
import ui.ChapterSnackbars;
import utils.AppUtils;
import utils.VideoPageList;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Youtube12_video_Activity extends AppCompatActivity {
    /**
     * Static client shared by every instance and set through Companion.setStore; while it is null,
     * fetchPages gets no first page and returns null.
     */
    private static YouTube dataStore;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static list set through Companion.init or setSharedVideoPageList before the activity starts;
     * loadVideos loads nothing while it is null, and it grows page by page in addPageResult.
     */
    private static VideoPageList sharedPageList;
    private static final String TAG = StringDecoder.decode(-23542911040562L);
    /**
     * Passed to setMaxResults on each playlist request, so one fetchPages call collects at most 10
     * + 10 = 20 video ids.
     */
    private static final long pageSize = 10;
    /**
     * Decoded values given to the client: rootKey and pagesKey as the part and fields of
     * playlistItems requests, and playlistKey and videoIdsKey as the part and fields of the videos
     * request.
     */
    private static final String rootKey = StringDecoder.decode(-23633105353778L);
    private static final String pagesKey = StringDecoder.decode(-23667465092146L);
    private static final String playlistKey = StringDecoder.decode(-23929458097202L);
    private static final String videoIdsKey = StringDecoder.decode(-24075486985266L);
    private VideoAdapter adapter;
    private AdProgressRecyclerFabBinding binding;
    /**
     * Holds the latest subscription started by PageLoadCallback; subscription holds the first
     * load's subscription.
     */
    private Disposable extraSubscription;
    private Disposable subscription;

    /**
     * Implemented by PageLoadCallback and passed to VideoAdapter's constructor; the implementation
     * names its arguments offset and nextPageToken.
     */
    public interface Callback {
        void onLoaded(int i, String str);
    }

    private final void loadVideos() {
        // When offline, the spinner is hidden and a snackbar offers a retry
        // that runs this method again. If no shared list was set, nothing loads and the spinner
        // stays visible.
        if (AppUtils.DownloadHelperActions.isNetworkAvailable(this)) {
            VideoPageList videoPageList = sharedPageList;
            if (videoPageList != null) {
                // true is the only value ever passed, and loadPagesAsync does nothing when refresh
                // is false.
                loadPagesAsync(videoPageList, true);
                return;
            }
            return;
        }
        AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = this.binding;
        if (adProgressRecyclerFabBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it never runs; the same guard recurs wherever binding is read.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22589428300850L));
            adProgressRecyclerFabBinding = null;
        }
        adProgressRecyclerFabBinding.progressBar.setVisibility(View.INVISIBLE);
        showRetrySnackbar();
    }

    /**
     * Appends one fetched page. The list size before the append is the insert position, so with 20
     * items and a 15-video page the adapter hears of 15 items inserted at position 20. A null pair
     * changes nothing, and with no adapter yet the list still grows but nothing is notified.
     */
    private final void addPageResult(VideoPageList list, Pair<String, List<Video>> results) {
        if (results != null) {
            int start = list.size();
            list.setNextPageToken(results.first);
            list.addAll(results.second);
            VideoAdapter videoAdapter = this.adapter;
            if (videoAdapter != null) {
                videoAdapter.notifyItemRangeInserted(start, results.second.size());
            }
        }
    }

    private final void setupToolbar() {
        AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = this.binding;
        if (adProgressRecyclerFabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22623788039218L));
            adProgressRecyclerFabBinding = null;
        }
        setSupportActionBar(adProgressRecyclerFabBinding.toolbar);
        AdProgressRecyclerFabBinding adProgressRecyclerFabBinding2 = this.binding;
        if (adProgressRecyclerFabBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22658147777586L));
            adProgressRecyclerFabBinding2 = null;
        }
        // The toolbar's navigation icon simply finishes the activity.
        adProgressRecyclerFabBinding2.toolbar.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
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
            // This title is replaced below, because the toolbar title is set again after it.
            supportActionBar3.setTitle(StringDecoder.decode(-22692507515954L));
        }
        AdProgressRecyclerFabBinding adProgressRecyclerFabBinding3 = this.binding;
        if (adProgressRecyclerFabBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22696802483250L));
            adProgressRecyclerFabBinding3 = null;
        }
        // Reads the title from the launching intent under AppPrefs' item-title key; if the extra
        // is missing, the title becomes null.
        adProgressRecyclerFabBinding3.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getItemTitleKey()));
    }

    private static final void onNavigationClicked(Youtube12_video_Activity activity, View it) {
        activity.finish();
    }

    private final void showRetrySnackbar() {
        AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = this.binding;
        if (adProgressRecyclerFabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22314550393906L));
            adProgressRecyclerFabBinding = null;
        }
        CoordinatorLayout coordinatorLayout = adProgressRecyclerFabBinding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, StringDecoder.decode(-22348910132274L));
        // The action calls loadVideos again, so while still offline each retry hides the spinner
        // and shows this snackbar again.
        ChapterSnackbars.make(this, coordinatorLayout, StringDecoder.decode(-22447694380082L)).setAction(StringDecoder.decode(-22563658497074L), view -> onRetryClicked(this, view)).show();
    }

    private static final void onRetryClicked(Youtube12_video_Activity activity, View v) {
        activity.loadVideos();
    }

    // Accessors for the observer and the page callback
    public static final AdProgressRecyclerFabBinding access$getBinding$p(Youtube12_video_Activity activity) {
        return activity.binding;
    }

    public static final VideoAdapter access$getAdapter$p(Youtube12_video_Activity activity) {
        return activity.adapter;
    }

    public static final void access$addPageResult(Youtube12_video_Activity activity, VideoPageList list, Pair pair) {
        activity.addPageResult(list, pair);
    }

    public static final void access$setAdapter$p(Youtube12_video_Activity activity, VideoAdapter videoAdapter) {
        activity.adapter = videoAdapter;
    }

    public static final void access$setSharedPageList$cp(VideoPageList videoPageList) {
        Youtube12_video_Activity.sharedPageList = videoPageList;
    }

    public static final void access$setDataStore$cp(YouTube store) {
        Youtube12_video_Activity.dataStore = store;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppPrefs.Accessors accessors = AppPrefs.accessors;
        SharedPreferences preferences = getSharedPreferences(accessors.getPrefsFileName(), MODE_PRIVATE);
        // The theme is applied before super.onCreate so it is in effect when views are created;
        // with no saved colour the value 0 is passed.
        AppUtils.DownloadHelperActions.applyTheme(this, preferences.getInt(accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);
        AdProgressRecyclerFabBinding inflate = AdProgressRecyclerFabBinding.inflate(getLayoutInflater());
        // Kept in a field because the observer and PageLoadCallback read it through the access$
        // accessors.
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-22280190655538L));
            inflate = null;
        }
        setContentView(inflate.getRoot());
        setupToolbar();
        // Must follow setContentView and setupToolbar, since loadVideos may hide the progress bar
        // and show a snackbar on the coordinator.
        loadVideos();
    }

    private final void loadPagesAsync(VideoPageList list, boolean refresh) {
        if (refresh) {
            // fromCallable runs loadPage only when subscribed. In RxJava 3 a null from loadPage
            // reaches onError as a NullPointerException. The same observable is later handed to
            // PageLoadCallback, so each resubscription repeats the fetch.
            Observable<Pair<String, List<Video>>> observable = Single.fromCallable(() -> loadPage(this, list)).toObservable();
            if (observable == null) {
                ChapterSnackbars.showError(this, StringDecoder.decode(-22731162221618L));
                return;
            }
            // The fetch runs on an IO thread and the observer on the main thread, since the
            // observer touches views.
            subscription = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Pair<String, List<Video>>>() {
                @Override
                public void onComplete() {
                    // The Single-backed observable emits at most once and then completes, so the
                    // progress bar hides only after onNext has filled the list.
                    Log.d(StringDecoder.decode(-20712527592498L), StringDecoder.decode(-20738297396274L));
                    AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = Youtube12_video_Activity.access$getBinding$p(Youtube12_video_Activity.this);
                    if (adProgressRecyclerFabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20794131971122L));
                        adProgressRecyclerFabBinding = null;
                    }
                    adProgressRecyclerFabBinding.progressBar.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onNext(Pair<String, List<Video>> pair) {
                    Intrinsics.checkNotNullParameter(pair, StringDecoder.decode(-20510664129586L));
                    LinearLayoutManager manager = new LinearLayoutManager(Youtube12_video_Activity.this.getApplicationContext());
                    AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = Youtube12_video_Activity.access$getBinding$p(Youtube12_video_Activity.this);
                    if (adProgressRecyclerFabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20540728900658L));
                        adProgressRecyclerFabBinding = null;
                    }
                    adProgressRecyclerFabBinding.recycler.setLayoutManager(manager);
                    AdProgressRecyclerFabBinding adProgressRecyclerFabBinding2 = Youtube12_video_Activity.access$getBinding$p(Youtube12_video_Activity.this);
                    if (adProgressRecyclerFabBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20575088639026L));
                        adProgressRecyclerFabBinding2 = null;
                    }
                    adProgressRecyclerFabBinding2.recycler.setHasFixedSize(true);
                    // The adapter is created before addPageResult so the insert notification
                    // reaches it, and it is attached to the recycler only afterwards; it shares
                    // list with the callback that appends later pages.
                    Youtube12_video_Activity.access$setAdapter$p(Youtube12_video_Activity.this,
                            new VideoAdapter(list, new PageLoadCallback(Youtube12_video_Activity.this, observable, list)));
                    Youtube12_video_Activity.access$addPageResult(Youtube12_video_Activity.this, list, pair);
                    AdProgressRecyclerFabBinding adProgressRecyclerFabBinding3 = Youtube12_video_Activity.access$getBinding$p(Youtube12_video_Activity.this);
                    if (adProgressRecyclerFabBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20609448377394L));
                        adProgressRecyclerFabBinding3 = null;
                    }
                    adProgressRecyclerFabBinding3.recycler.setAdapter(Youtube12_video_Activity.access$getAdapter$p(Youtube12_video_Activity.this));
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, StringDecoder.decode(-20643808115762L));
                    Log.d(StringDecoder.decode(-20652398050354L), e.toString());
                    AdProgressRecyclerFabBinding adProgressRecyclerFabBinding = Youtube12_video_Activity.access$getBinding$p(Youtube12_video_Activity.this);
                    if (adProgressRecyclerFabBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-20678167854130L));
                        adProgressRecyclerFabBinding = null;
                    }
                    adProgressRecyclerFabBinding.progressBar.setVisibility(View.INVISIBLE);
                    // The progress bar is hidden on every error, but the toast is skipped while
                    // the activity is finishing.
                    if (!Youtube12_video_Activity.this.isFinishing()) {
                        Toast.makeText(Youtube12_video_Activity.this.getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Runs on the IO thread inside the callable; a null playlistId throws here, which ends the
     * fetch with an error.
     */
    private static final Pair<String, List<Video>> loadPage(Youtube12_video_Activity activity, VideoPageList videoPageList) {
        String playlistId = videoPageList.playlistId;
        Intrinsics.checkNotNullExpressionValue(playlistId, StringDecoder.decode(-23495666400306L));
        return activity.fetchPages(playlistId, videoPageList.getPageToken());
    }

    // Loads up to two pages of playlist entries, then the videos they refer to.
    private final Pair<String, List<Video>> fetchPages(String playlistId, String nextPageToken) {
        PlaylistItemListResponse firstPage;
        try {
            // Each chained setter result is null-checked. A missing client, any null link or a
            // non-IO exception leaves firstPage null, which is logged and returns null. An
            // IOException prints its trace and returns null at once.
            YouTube store = Youtube12_video_Activity.dataStore;
            if (store != null) {
                YouTube.PlaylistItems playlistItems = store.playlistItems();
                if (playlistItems != null) {
                    YouTube.PlaylistItems.List request = playlistItems.list(rootKey);
                    YouTube.PlaylistItems.List byPlaylist;
                    YouTube.PlaylistItems.List byToken;
                    YouTube.PlaylistItems.List withFields;
                    YouTube.PlaylistItems.List limited;
                    YouTube.PlaylistItems.List call;
                    if (request != null && (byPlaylist = request.setPlaylistId(playlistId)) != null
                            && (byToken = byPlaylist.setPageToken(nextPageToken)) != null
                            && (withFields = byToken.setFields(pagesKey)) != null
                            && (limited = withFields.setMaxResults(pageSize)) != null
                            && (call = limited.setKey(StringDecoder.decode(-22774111894578L))) != null) {
                        // execute() blocks on the network, which is why fetchPages is only reached
                        // from the IO-thread callable.
                        firstPage = call.execute();
                    } else {
                        firstPage = null;
                    }
                } else {
                    firstPage = null;
                }
            } else {
                firstPage = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            firstPage = null;
        }
        if (firstPage == null) {
            Log.e(TAG, StringDecoder.decode(-22945910586418L));
            return null;
        }
        ArrayList<String> videoIds = new ArrayList<>();
        // Takes one video id per playlist entry; a null items list, snippet or resource id throws
        // here and ends fetchPages with that exception.
        for (PlaylistItem item : firstPage.getItems()) {
            videoIds.add(item.getSnippet().getResourceId().getVideoId());
        }
        PlaylistItemListResponse secondPage;
        // The second page is requested only when the first reports a continuation token. If that
        // request fails, it is logged and the ids from the first page are still looked up.
        if (firstPage.getNextPageToken() != null) {
            try {
                YouTube store = Youtube12_video_Activity.dataStore;
                if (store != null) {
                    YouTube.PlaylistItems playlistItems = store.playlistItems();
                    if (playlistItems != null) {
                        YouTube.PlaylistItems.List request = playlistItems.list(rootKey);
                        YouTube.PlaylistItems.List byPlaylist;
                        YouTube.PlaylistItems.List byToken;
                        YouTube.PlaylistItems.List withFields;
                        YouTube.PlaylistItems.List limited;
                        YouTube.PlaylistItems.List call;
                        if (request != null && (byPlaylist = request.setPlaylistId(playlistId)) != null
                                && (byToken = byPlaylist.setPageToken(firstPage.getNextPageToken())) != null
                                && (withFields = byToken.setFields(pagesKey)) != null
                                && (limited = withFields.setMaxResults(pageSize)) != null
                                && (call = limited.setKey(StringDecoder.decode(-23044694834226L))) != null) {
                            secondPage = call.execute();
                        } else {
                            secondPage = null;
                        }
                    } else {
                        secondPage = null;
                    }
                } else {
                    secondPage = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
                secondPage = null;
            } catch (Exception e) {
                secondPage = null;
            }
            if (secondPage == null) {
                Log.e(TAG, StringDecoder.decode(-23216493526066L));
            } else {
                for (PlaylistItem item : secondPage.getItems()) {
                    videoIds.add(item.getSnippet().getResourceId().getVideoId());
                }
            }
        } else {
            secondPage = null;
        }
        VideoListResponse videos;
        try {
            YouTube store = Youtube12_video_Activity.dataStore;
            YouTube.Videos videoResource;
            YouTube.Videos.List request;
            YouTube.Videos.List withFields;
            YouTube.Videos.List withKey;
            YouTube.Videos.List call;
            // One videos request looks up every collected id at once, joined with a decoded
            // separator; any null link or exception leaves videos null.
            if (store != null && (videoResource = store.videos()) != null && (request = videoResource.list(playlistKey)) != null
                    && (withFields = request.setFields(videoIdsKey)) != null
                    && (withKey = withFields.setKey(StringDecoder.decode(-23315277773874L))) != null
                    && (call = withKey.setId(TextUtils.join(StringDecoder.decode(-23487076465714L), videoIds))) != null) {
                videos = call.execute();
            } else {
                videos = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            videos = null;
        } catch (Exception e) {
            videos = null;
        }
        // Picks the token to continue from. With first-page token T1 and second-page token T2 the
        // result is (T2, videos). If the second page was absent or failed, the result is (T1,
        // videos), so the next load starts after the first page. Without videos the result is
        // null.
        if (secondPage != null) {
            if (videos != null) {
                return new Pair<>(secondPage.getNextPageToken(), videos.getItems());
            }
        } else if (videos != null) {
            return new Pair<>(firstPage.getNextPageToken(), videos.getItems());
        }
        return null;
    }

    /**
     * Called by PageLoadCallback each time it starts a page request; each call overwrites the
     * stored Disposable.
     */
    public final void setExtraSubscription(Disposable disposable) {
        this.extraSubscription = disposable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both disposals run only when subscription exists. extraSubscription can only be set by a
        // PageLoadCallback, and that is created in onNext, which runs on the main thread after
        // subscribeWith has already assigned subscription.
        if (this.subscription != null) {
            Disposable disposable = this.subscription;
            if (disposable != null) {
                disposable.dispose();
            }
            Disposable disposable2 = this.extraSubscription;
            if (disposable2 != null) {
                disposable2.dispose();
            }
        }
    }

    /**
     * Static setters that fill the activity's shared fields before it is launched.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void setSharedVideoPageList(VideoPageList videoPageList) {
            Youtube12_video_Activity.access$setSharedPageList$cp(videoPageList);
        }

        /**
         * Accepts null, in which case later fetches return null.
         */
        public final void setStore(YouTube dataStore) {
            Youtube12_video_Activity.access$setDataStore$cp(dataStore);
        }

        public final void init(VideoPageList pageList) {
            // Throws on a null list, then stores it the same way setSharedVideoPageList does.
            Intrinsics.checkNotNullParameter(pageList, StringDecoder.decode(-22215766146098L));
            setSharedVideoPageList(pageList);
        }
    }
}
