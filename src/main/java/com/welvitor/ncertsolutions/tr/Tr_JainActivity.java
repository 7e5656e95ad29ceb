/*
 * Lists the chapters of one title, marks those whose file already exists in the title's private
 * folder, and opens or downloads them, showing an interstitial ad first when one is loaded.
 * onCreate reads the title and two integers from the intent and builds the folder path. It then
 * sets up the toolbar, the list, the downloaded flags and the first ad load. With an ad loaded,
 * taps and long clicks hand their action to a callback that runs after the ad closes; with none,
 * they act at once and start a new ad load. The interstitialAd field is shared with both callback
 * classes through static accessors.
 */
package com.welvitor.ncertsolutions.tr;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RecyclerToolbarBinding;

import data.ChapterLoader;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.PdfActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import ui.ChapterSnackbars;

import adapter.ChapterAdapter;

import utils.AppUtils;
import utils.ChapterItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class Tr_JainActivity extends AppCompatActivity {

    public String chapterTitle;
    /**
     * setupRecyclerView fills this with defaults only when it is empty and the intent gave
     * classLevel 7 and sectionIndex 0; otherwise nothing here adds to it.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();
    public ChapterAdapter chapterAdapter;
    private RecyclerToolbarBinding binding;
    /**
     * Read from the intent's share-prefix and display-name extras, defaulting to 0. They are used
     * only to decide whether default chapters load.
     */
    private int classLevel;
    private int sectionIndex;
    public File directory;
    private boolean pdfEnabled = true;
    /**
     * Null until a load succeeds, after a failed load, and from the moment a callback sees the ad
     * shown. Taps and long clicks branch on it.
     */
    private InterstitialAd interstitialAd;

    public final ChapterAdapter getChapterAdapter() {
        return chapterAdapter;
    }

    public final File getDirectory() {
        return directory;
    }

    public final boolean isPdfEnabled() {
        return pdfEnabled;
    }

    public final ArrayList<ChapterItem> getChapters() {
    return chapters;
}

    public final String getChapterTitle() {
        return chapterTitle;
    }

    public final void setChapterAdapter(ChapterAdapter value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        chapterAdapter = value;
    }

    public final void setDirectory(File value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        directory = value;
    }

    public final void setPdfEnabled(boolean value) {
        pdfEnabled = value;
    }

    public final void setChapterTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        chapterTitle = value;
    }

    // Accessors used by the ad callback classes
    public static final void accessOpenPdf(Tr_JainActivity activity, View view, int index) {
        activity.openPdf(view, index);
    }

    public static final void accessLoadInterstitialAd(Tr_JainActivity activity) {
        activity.loadInterstitialAd();
    }

    /**
     * A null ad makes the next tap or long click act directly, without an ad, until a new one
     * loads.
     */
    public static final void accessSetInterstitialAd(Tr_JainActivity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    /**
     * Applies the stored theme colour before super.onCreate and inflation. String.valueOf turns a
     * missing title extra into the text "null", so the folder becomes the folder prefix followed
     * by "null". markDownloadedChapters must follow setupRecyclerView because it refreshes the
     * adapter created there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
        AppUtils.DownloadHelperActions.applyTheme(this,prefs.getInt(AppPrefs.accessors.getColorKey(),0));
        super.onCreate(savedInstanceState);
        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        RecyclerToolbarBinding recyclerToolbarBinding = binding;
        if (recyclerToolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            recyclerToolbarBinding = null;
        }
        setContentView(recyclerToolbarBinding.getRoot());
        setChapterTitle(String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())));
        classLevel = getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0);
        sectionIndex = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0);
        // This is the same folder that markDownloadedChapters and getChapterFile rebuild from the
        // files directory, the prefix and the title.
        setDirectory(new File(getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix() + getChapterTitle()));
        setupToolbar();
        setupRecyclerView();
        markDownloadedChapters();
        loadInterstitialAd();
    }

    /**
     * The toolbar shows the raw title extra rather than chapterTitle, so the String.valueOf
     * conversion in onCreate does not affect it. The up button finishes the activity.
     */
    private void setupToolbar() {
        RecyclerToolbarBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) supportActionBar.setDisplayShowTitleEnabled(false);
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) supportActionBar2.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) supportActionBar3.setDisplayShowHomeEnabled(true);
        ActionBar supportActionBar4 = getSupportActionBar();
        if (supportActionBar4 != null) supportActionBar4.setTitle("");
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.toolbar.setNavigationOnClickListener(v->closeActivity(this,v));
    }

    private static void closeActivity(Tr_JainActivity activity, View view) {
        activity.finish();
    }

    private void setupRecyclerView() {
        // The "TrJain/" segment is also built into the download URL in onItemLongClick; keep the two
        // equal.
        setChapterAdapter(new ChapterAdapter(chapters, getChapterTitle(), "TrJain/", this, new ChapterAdapter.ChapterAdapterListener() {
            // Only chapters already marked downloaded react to a tap. With a loaded ad, opening is
            // deferred to AdDismissOpenCallback until the ad closes; without one, the PDF opens
            // now and a new ad load starts. Any exception, such as an out-of-range position, is
            // shown as a toast.
            @Override
            public void onItemClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    if(chapters.get(position).isDownloaded()) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new AdDismissOpenCallback(Tr_JainActivity.this, view, position));
                            interstitialAd.show(Tr_JainActivity.this);
                        } else {
                            openPdf(view, position);
                            loadInterstitialAd();
                        }
                    }
                } catch (Exception ex) {
                    showError(ex);
                }
            }

            // Shows the snackbar options for the chapter's local file; errors become a toast.
            @Override
            public void onItemMenu(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    showChapterOptions(position);
                }catch(Exception exception){
                    showError(exception);
                }
            }

            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                ChapterSnackbars.make(Tr_JainActivity.this,binding.coordinator,message).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Nothing is inserted between the parts. For base B, folder f/ and file a.pdf, the
                // URL is BTrJain/f/a.pdf, so any slash must come from the values themselves.
                String downloadUrl = AppPrefs.accessors.getDownloadBaseUrl() + "TrJain/" + chapters.get(position).getFolder() + chapters.get(position).getFileName();
                // A false flag lets one long click skip the ad path. The flag is then reset to
                // true, so the next call uses the ad path again.
                if (isPdfEnabled()) {
                    // With an ad loaded, AdDismissShareCallback performs the download once the ad
                    // closes or fails to show. Without one, the download runs now and the next ad
                    // starts loading.
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new AdDismissShareCallback(view, position, downloadUrl, Tr_JainActivity.this));
                        interstitialAd.show(Tr_JainActivity.this);
                    } else {
                        AppUtils.DownloadHelperActions.download(view, position, downloadUrl,chapters);
                        loadInterstitialAd();
                    }
                } else {
                    AppUtils.DownloadHelperActions.download(view, position, downloadUrl,chapters);
                    setPdfEnabled(true);
                }
            }

            // Removes the row only when File.delete reports success, which it does not for a
            // missing file. Exceptions are swallowed, so a failed delete leaves the list unchanged
            // without any message.
            @Override
            public void onItemDelete(int position) {
                File chapterFile = getChapterFile(position);
                try{
                    if (chapterFile.delete()) {
                        getChapterAdapter().removeItem(position);
                    }
                }catch(Exception e){
                }
            }
        }));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setNestedScrollingEnabled(true);
        binding.recycler.setAdapter(getChapterAdapter());
        // Defaults load only into an empty list and only for classLevel 7 with sectionIndex 0;
        // extras 7 and 1, for example, leave the list empty. The adapter was attached before this
        // point, so the refresh below is what makes loaded rows appear.
        if(chapters.isEmpty()) {
            if (classLevel == 7 && sectionIndex == 0) {
                ChapterLoader.actions.loadDefaults(chapters);
            }
        }
        getChapterAdapter().refresh();
    }

    /**
     * Starts PdfActivity with the chapter's file name, this list's title and the chapter's own
     * title, each under its AppPrefs key.
     */
    private void openPdf(View view, int index) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(AppPrefs.accessors.getFileNameKey(), chapters.get(index).getFileName());
        intent.putExtra(AppPrefs.accessors.getTitleKey(), getChapterTitle());
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), chapters.get(index).getTitle());
        startActivity(intent);
    }

    /**
     * Sets downloaded on each chapter whose file name matches a file in the title's folder,
     * comparing every file against every chapter. A file named a.pdf, for example, marks every
     * chapter whose fileName is a.pdf. Flags are only set here, never cleared. When the folder is
     * missing it is created instead, no chapter is marked and the adapter is not refreshed.
     */
    private void markDownloadedChapters() {
        File checkDh = new File(getFilesDir().getPath(), AppPrefs.accessors.getFolderPrefix() + getChapterTitle());
        if (!checkDh.exists()) {
            checkDh.mkdirs();
        } else {
            File[] files = checkDh.listFiles();
            Iterator iterator = ArrayIteratorKt.iterator(files);
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                int count = chapters.size();
                for (int i2 = 0; i2 < count; i2++) {
                    if (Intrinsics.areEqual(file.getName(), chapters.get(i2).getFileName())) {
                        chapters.get(i2).setDownloaded(true);
                    }
                }
            }
            getChapterAdapter().refresh();
        }
    }

    /**
     * A load starts only when isAdsEnabled is true, so if ads are off, interstitialAd stays null
     * and actions take the no-ad path. Loading is asynchronous: the callback sets or clears the
     * field later, and taps made before then act directly.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        if (AppPrefs.accessors.isAdsEnabled()) {
            InterstitialAd.load(getApplicationContext(), AppPrefs.accessors.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "p0");
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd2) {
                    Intrinsics.checkNotNullParameter(interstitialAd2, "interstitialAd");
                    interstitialAd = interstitialAd2;
                }
            });
        }
    }

    /**
     * Builds the chapter's file path: the files directory, then the folder prefix plus the title,
     * then the chapter's file name. This is the same folder held in directory.
     */
    private File getChapterFile(int index) {
        return new File(getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix() + getChapterTitle() + "/" +  chapters.get(index).getFileName());

    }

    private void showChapterOptions(int index) {
        File file = getChapterFile(index);

        CoordinatorLayout coordinatorLayout = binding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");

        ChapterSnackbars.showOptions(Tr_JainActivity.this,
                chapters,
                index,
                file,
                getChapterAdapter(),
                getDirectory(),
                coordinatorLayout
        );
    }

    /**
     * Shows the exception's toString text, its class name and message, as a short toast.
     */
    private void showError(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.toString(), Toast.LENGTH_SHORT).show();
    }
}
