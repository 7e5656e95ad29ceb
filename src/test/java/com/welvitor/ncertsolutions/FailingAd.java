package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import utils.ChapterItem;

/** A loaded interstitial that fails to show, as a real one can (e.g. the app went to the background). */
public class FailingAd extends InterstitialAd {
    private FullScreenContentCallback callback;

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        callback.onAdFailedToShowFullScreenContent(new AdError());
    }

    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Puts a new failing ad where owner keeps its loaded interstitial. */
    static FailingAd holdIn(Object owner) throws ReflectiveOperationException {
        FailingAd ad = new FailingAd();
        Field field = owner.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(owner, ad);
        return ad;
    }

    /**
     * On a chapter list holding a failing ad, a tap on a downloaded chapter still opens the PDF screen
     * and drops the ad, and a long press still starts the download.
     */
    @SuppressWarnings("unchecked")
    static void chapterActionsSurvive(Activity screen) throws ReflectiveOperationException {
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((List<ChapterItem>) field(list.getAdapter(), "items")).get(0).setDownloaded(true);
        FailingAd ad = holdIn(screen);
        list.getChildAt(0).performClick();
        assertEquals(PdfActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        assertNotSame(ad, field(screen, "interstitialAd"));
        holdIn(screen);
        list.getChildAt(1).performLongClick();
        assertEquals(DownloadService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
