/*
 * Lists the class 11 exemplar chapters of one subject, opens a chapter's PDF once its file is on
 * the device, and starts downloads, with a full-screen ad shown first when one is loaded. onCreate
 * reads the title, mode and subject extras, builds the adapter and fills the list, flags files
 * already on disk, then requests the first ad. The items list is shared by reference with the
 * adapter, the snackbar options and the download helper. The title must be set before anything
 * calls getTitleText, and the adapter must exist before markDownloadedFiles refreshes it.
 */
package com.welvitor.ncertsolutions.exemplar_11;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ChapterAdapter;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.PdfActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import data.ExemplarChapters;

import app.ui.binding.RecyclerToolbarBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import ui.ChapterSnackbars;

import utils.AppUtils;
import utils.ChapterItem;

public final class Exemplar11Activity extends AppCompatActivity {

    /**
     * Inflated in onCreate before setupToolbar and setupRecyclerView read it.
     */
    private RecyclerToolbarBinding binding;
    public ChapterAdapter chapter_adapter;
    /**
     * Holds a loaded ad, or null when none is loaded or the last one was shown; the click handlers
     * take a no-ad branch on null.
     */
    private InterstitialAd interstitialAd;
    private int mode, subject;
    public String title;
    public File directory;
    /**
     * Shared with the adapter by reference, so adding to or flagging entries here changes what the
     * adapter shows after refresh.
     */
    private ArrayList<ChapterItem> items = new ArrayList<>();
    /**
     * When false, the next long click downloads without an ad and sets this back to true, so
     * skipping the ad covers one long click.
     */
    private boolean openable = true;

/**
 * The folder is filesDir plus getFolderPrefix() plus the title, the same path stored by
 * setDirectory. When the folder is missing it is only created, and no item is flagged or
 * refreshed.
 */
private void markDownloadedFiles() {
    final File folder = new File(getFilesDir().getPath(),AppPrefs.accessors.getFolderPrefix() + getTitleText());
    if(!folder.exists())
        folder.mkdirs();
    else {
        // Flag the items whose file is already in the folder
        final Iterator<File> iterator = ArrayIteratorKt.iterator(folder.listFiles());
        while (iterator.hasNext()) {
            final File file = iterator.next();
            // Every file is compared with every item, so an item is flagged if any file name
            // matches its file name; nothing is ever unflagged here.
            for(int i =0,isize = items.size();i<isize;i++) {
                if (Intrinsics.areEqual(file.getName(),items.get(i).getFileName()))
                    items.get(i).setDownloaded(true);
            }
        }
        // The adapter is refreshed so the new flags appear.
        getChapterAdapter().refresh();
    }
}

private void startPdfActivity(View view,int p) {
    final Intent intent = new Intent(Exemplar11Activity.this, PdfActivity.class);
    intent.putExtra(AppPrefs.accessors.getFileNameKey(),items.get(p).getFileName());
    intent.putExtra(AppPrefs.accessors.getTitleKey(),getTitleText());
    intent.putExtra(AppPrefs.accessors.getItemTitleKey(),items.get(p).getTitle());
    startActivity(intent);
}

private void showItemMenu(int p) {
   final File file = buildItemFile(p);
    ChapterSnackbars.showOptions(Exemplar11Activity.this,items,p,file,getChapterAdapter(),getDirectory(), binding.coordinator);
}

/**
 * Points at the item's file inside the same folder that markDownloadedFiles scans; a position
 * outside items throws, which onItemMenu catches and shows as a toast.
 */
private File buildItemFile(int p) {
   return new File(
                getFilesDir().getPath().toString(),
                AppPrefs.accessors.getFolderPrefix() + getTitleText() + "/" + items.get(p).getFileName());
}

private void setupToolbar() {
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");
    }
    // Reads the extra directly, so a missing extra gives a null title here, while the title field
    // holds "null" after String.valueOf.
    binding.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
    // The navigation button closes the activity.
    binding.toolbar.setNavigationOnClickListener(view -> finish());
}

private void setupRecyclerView() {
   setChapterAdapter(new ChapterAdapter(items, getTitleText(), "class11/", Exemplar11Activity.this, new ChapterAdapter.ChapterAdapterListener() {
        @Override
        public void onItemClick(View view, int p) {
            Intrinsics.checkNotNullParameter(view, "view");
            try {
                // Items not yet downloaded do nothing on click.
                if (items.get(p).isDownloaded())
                    if (interstitialAd != null) {
                        if (interstitialAd != null)
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // The PDF opens only after the ad is dismissed or fails to
                                    // show, and the next ad is requested then.
                                    startPdfActivity(view,p);
                                    loadInterstitialAd();
                                }
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    // A failed show runs the showed path, clearing the ad, then
                                    // the dismissed path, so the PDF still opens and a new ad is
                                    // requested.
                                    onAdShowedFullScreenContent();
                                    onAdDismissedFullScreenContent();
                                }
                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Cleared as soon as the ad shows, so a click made before the
                                    // next ad loads takes the no-ad branch.
                                    interstitialAd = null;
                                }
                            });
                        if (interstitialAd != null)
                            interstitialAd.show(Exemplar11Activity.this);
                    } else {
                        startPdfActivity(view,p);
                        loadInterstitialAd();
                    }
            } catch (Exception e) {
                // Any exception in the click path is shown as a toast built from e.toString().
                showError(e);
            }
        }
        @Override
        public void onItemMenu(View view, int p) {
            Intrinsics.checkNotNullParameter(view, "view");
            try {
                showItemMenu(p);
            } catch (Exception e) {
               showError(e);
            }
        }
        @Override
        public void onItemDelete(int p) {
            final File file = buildItemFile(p);
            try {
                // The row is removed only when the delete succeeds; otherwise, or on an exception,
                // the list stays as it is and nothing is reported.
                if(file.delete())
                    getChapterAdapter().removeItem(p);
            } catch (Exception ignored) { }
        }
        @Override
        public void onItemLongClick(View view, int p) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The URL is getDownloadBaseUrl() followed by "class11/", the item folder and the file
            // name.
            final String downloadUrl = AppPrefs.accessors.getDownloadBaseUrl() + "class11/" + items.get(p).getFolder() + items.get(p).getFileName();
            // Three outcomes: openable with an ad loaded downloads after the ad closes; openable
            // without an ad downloads at once and requests an ad; not openable downloads at once
            // with no ad request.
            if (isOpenable())
                if (interstitialAd != null) {
                    if (interstitialAd != null)
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AppUtils.DownloadHelperActions.download(view,p,downloadUrl,items);
                                loadInterstitialAd();
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Intrinsics.checkNotNullParameter(adError, "adError");
                                // As in onItemClick, a failed show still clears the ad, downloads
                                // and requests the next ad.
                                onAdShowedFullScreenContent();
                                onAdDismissedFullScreenContent();
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                            }
                        });
                    if (interstitialAd != null)
                        interstitialAd.show(Exemplar11Activity.this);
                } else {
                    AppUtils.DownloadHelperActions.download(view,p,downloadUrl,items);
                    loadInterstitialAd();
                }
            else {
                AppUtils.DownloadHelperActions.download(view,p,downloadUrl,items);
                setOpenable(true);
            }
        }
        @Override
        public void onMessage(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            ChapterSnackbars.make(Exemplar11Activity.this, binding.coordinator, message).show();
        }
    }));
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    // The recycler is bound to the adapter before the items are added, which is why refresh is
    // called at the end.
    binding.recycler.setHasFixedSize(true);
    binding.recycler.setLayoutManager(layoutManager);
    binding.recycler.setNestedScrollingEnabled(true);
    binding.recycler.setAdapter(getChapterAdapter());
    // Fill the list only when it is empty and mode is 0
    if (items.isEmpty() && mode == 0)
    switch (subject) {
        case 0:
            ExemplarChapters.Companion.addPhysics(items);
            break;
        case 1:
            ExemplarChapters.Companion.addChemistry(items);
            break;
        case 2:
            ExemplarChapters.Companion.addMaths(items);
            break;
        case 3:
            ExemplarChapters.Companion.addBiology(items);
            break;
    }
    // Needed because the chapters above were added after the adapter was attached.
    getChapterAdapter().refresh();
}

private void loadInterstitialAd() {
    final AdRequest adRequest = new AdRequest.Builder().build();
    // With ads disabled no load starts and the field keeps its current value, which is null on
    // first use, so actions go through without ads.
    if (AppPrefs.accessors.isAdsEnabled())
        InterstitialAd.load(getApplicationContext(), AppPrefs.accessors.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(LoadAdError p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
               // A failed load clears the field so handlers fall back to acting directly.
               interstitialAd = null;
            }
          @Override
          public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                interstitialAd = ad;
            }
        });
}

private void showError(Exception e) {
    Toast toast = Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT);
    toast.show();
}

public ChapterAdapter getChapterAdapter() {
    final ChapterAdapter adapter = chapter_adapter;
    if (adapter != null)
        return adapter;
    else {
        // Throws Kotlin's uninitialized-property exception; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
        return null;
    }
}

public File getDirectory() {
    final File file = directory;
    if(file != null)
        return file;
    else {
        // Same rule as getChapterAdapter: reading before setDirectory throws.
        Intrinsics.throwUninitializedPropertyAccessException("directory");
        return null;
    }
}

public boolean isOpenable() {
    return openable;
}

public ArrayList<ChapterItem> getItems() {
    return items;
}

public String getTitleText() {
    final String str = title;
    if(str != null)
        return str;
    else {
        // Reading before setTitle in onCreate throws, so every path built from the title depends
        // on onCreate's order.
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }
}

public void setChapterAdapter(ChapterAdapter adapter) {
    // The setters reject null, so these fields can only go from unset to non-null.
    Intrinsics.checkNotNullParameter(adapter, "<set-?>");
    chapter_adapter = adapter;
}

public void setDirectory(File file) {
    Intrinsics.checkNotNullParameter(file, "<set-?>");
    directory = file;
}

public void setOpenable(boolean p0) {
    openable = p0;
}

public void setTitle(String p0) {
    Intrinsics.checkNotNullParameter(p0, "<set-?>");
    title = p0;
}

@Override protected void onCreate(Bundle icicle) {
    final SharedPreferences prefs = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
    // The theme is applied before super.onCreate and inflation so the views pick it up; a missing
    // color key gives 0.
    AppUtils.DownloadHelperActions.applyTheme(this, prefs.getInt(AppPrefs.accessors.getColorKey(), 0));
    super.onCreate(icicle);
    binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // String.valueOf turns a missing extra into the text "null", so the title field is never null.
    setTitle(String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())));
    // Both extras default to 0 when absent, which selects the loading branch and subject 0.
    mode = getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0);
    subject = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(),0);
    // Same folder that markDownloadedFiles checks and creates.
    setDirectory(new File(getFilesDir().getPath().toString(),AppPrefs.accessors.getFolderPrefix() + getTitleText()));
    setupToolbar();
    setupRecyclerView();
    // Runs after setupRecyclerView so the items exist to be flagged and the adapter exists to
    // refresh.
    markDownloadedFiles();
    // Requests the first ad; until it loads, taps act without an ad.
    loadInterstitialAd();
}
}
