/*
 * Fetches further pages of videos for the activity as its Callback, which is handed to
 * VideoAdapter. onLoaded resubscribes to the activity's page observable on an IO thread. Each
 * result returns on the main thread, where the activity appends it to the list and notifies its
 * adapter. The new subscription is stored on the activity so that onDestroy can dispose it.
 */
package com.welvitor.ncertsolutions.Youtube;

import kotlin.jvm.functions.Function1;

import com.google.api.services.youtube.model.Video;

import kotlin.Unit;

import android.util.Pair;

import java.util.List;

import ui.ChapterSnackbars;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import v6.StringDecoder;

import utils.VideoPageList;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadCallback implements Youtube12_video_Activity.Callback {
    final VideoPageList list;
    final Observable<Pair<String, List<Video>>> observable;
    final Youtube12_video_Activity activity;

    PageLoadCallback(Youtube12_video_Activity activity, Observable<Pair<String, List<Video>>> observable, VideoPageList videoPageList) {
        this.activity = activity;
        this.observable = observable;
        this.list = videoPageList;
    }

    private static final Unit onPageLoaded(Youtube12_video_Activity activity, VideoPageList videoPageList, Pair results) {
        // ChapterSnackbars.showError runs before each result is appended, and access$addPageResult
        // leaves the list unchanged for a null pair.
        ChapterSnackbars.showError(activity, StringDecoder.decode(-22022492617778L));
        Youtube12_video_Activity.access$addPageResult(activity, videoPageList, results);
        return Unit.INSTANCE;
    }

    private static final void invokeHandler(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @Override
    public void onLoaded(int offset, String nextPageToken) {
        // Throws if nextPageToken is null; the token the request uses comes from
        // list.getPageToken() inside the observable's callable.
        Intrinsics.checkNotNullParameter(nextPageToken, StringDecoder.decode(-21962363075634L));
        Function1<Pair, Unit> handler = results -> onPageLoaded(this.activity, this.list, results);
        // Every call makes a fresh subscription, so the callable behind the observable runs again
        // and fetches with whatever token the list holds at that moment.
        this.activity.setExtraSubscription(this.observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> invokeHandler(handler, value)));
    }
}
