/*
 * Shows one book's chapter list, marks which chapter PDFs already sit in app-private storage, and
 * lets the user open, download, delete or act on a chapter through a menu. onCreate applies the
 * saved theme and reads the title and two integer selectors from the launching Intent. It then
 * builds the toolbar, fills the shared chapters list in setupRecycler, flags files found on disk,
 * and requests an interstitial ad. Opening a downloaded chapter, and downloading while online, are
 * gated by the held ad. If an ad is loaded it is shown first and the action runs after it closes
 * or fails to show; otherwise the action runs at once and a new ad is requested.
 */
package com.welvitor.ncertsolutions.rd;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RecyclerToolbarBinding;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.PdfActivity;

import data.ChapterLoaders;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import ui.ChapterSnackbars;

import adapter.ChapterAdapter;

import utils.AppUtils;
import utils.ChapterItem;

public final class Rd_sharmaActivity extends AppCompatActivity {
    /**
     * View binding holding toolbar, recycler and coordinator; it is assigned in onCreate before
     * any setup method reads it.
     */
    private RecyclerToolbarBinding binding;

    /**
     * Null when no ad is loaded, when loading failed, or once the ad has been shown, so each
     * loaded ad is shown at most once.
     */
    private InterstitialAd interstitialAd;

    public ChapterAdapter chapterAdapter;

    public File directory;

    /**
     * The same list object is passed to the adapter, the snackbar menu and the download helper;
     * setupRecycler fills it only while it is empty.
     */
    private ArrayList<ChapterItem> chapters;

    /**
     * Starts true; the long-click handler reads it to decide whether an ad may come before a
     * download.
     */
    private boolean online;

    /**
     * Set from String.valueOf of the title extra, so a missing extra becomes the text "null"
     * rather than a null field; it is also the storage folder suffix.
     */
    public String bookTitle;

    /**
     * Both come from Intent extras with default 0 and pick which chapter set setupRecycler loads.
     */
    private int sourceType, sourceIndex;

    public Rd_sharmaActivity() {
        this.chapters = new ArrayList();
        this.online = true;
    }

    /**
     * Uses the same folder path as the directory field; a missing folder is created and no flags
     * change, otherwise every file name is compared against every chapter and matches are flagged
     * before the adapter refreshes.
     */
    private void markDownloadedChapters() {
        File directory = new File(getFilesDir().getPath(), AppPrefs.accessors.getFolderPrefix()
                + getBookTitle());
        if (!directory.exists())
            directory.mkdirs();
        else {
            Iterator arrayIterator = ArrayIteratorKt.iterator(directory.listFiles());
            while (arrayIterator.hasNext()) {
                File n_file = (File) arrayIterator.next();
                for (int ni = 0, sz = chapters.size(); ni < sz; ni++) {
                    // areEqual is null-safe; matching is exact and case-sensitive, and every
                    // chapter sharing that file name is flagged.
                    if (Intrinsics.areEqual(n_file.getName(), chapters.get(ni).getFileName()))
                        chapters.get(ni).setDownloaded(true);
                }
            }
            getChapterAdapter().refresh();
        }
    }

    /**
     * Passes file name, book title and chapter title as extras under the keys from AppPrefs.
     */
    private void openPdf(final View view, final int index) {
        Intent intent = new Intent(this, PdfActivity.class);
        intent.putExtra(AppPrefs.accessors.getFileNameKey(), chapters.get(index).getFileName()
        );
        intent.putExtra(AppPrefs.accessors.getTitleKey(), getBookTitle()
        );
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), chapters.get(index).getTitle());
        startActivity(intent);
    }

    /**
     * Hands the chapter's file and the book directory to the snackbar helper, which builds the
     * options shown on the coordinator.
     */
    private void showChapterMenu(final int index) {
        File file1 = getChapterFile(index);
        ChapterSnackbars.showOptions(this, chapters,
                index, file1, getChapterAdapter(), getDirectory(), binding.coordinator);
    }

    /**
     * For prefix P, title Maths and file name ch1.pdf the result is filesDir/PMaths/ch1.pdf, the
     * folder markDownloadedChapters scans.
     */
    private File getChapterFile(final int index) {
        return new File(getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix()
                + getBookTitle() + "/" + chapters.get(index).getFileName());
    }

    /**
     * Hides the action bar's own title and shows the up arrow; the toolbar title is taken straight
     * from the Intent extra, and navigation finishes the activity.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar abv = getSupportActionBar();
        if (abv != null) abv.setDisplayShowTitleEnabled(false);
        if (abv != null) abv.setDisplayHomeAsUpEnabled(true);
        if (abv != null) abv.setDisplayShowHomeEnabled(true);
        if (abv != null) abv.setTitle("");
        binding.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Builds the click listener and the adapter, then loads the chapter set chosen by sourceType
     * and sourceIndex.
     */
    private void setupRecycler() {
        ChapterAdapter.ChapterAdapterListener listener
                = new ChapterAdapter.ChapterAdapterListener() {
            @Override
            public void onItemClick(final View view, final int index) {
                // Throws NullPointerException when the adapter passes a null view.
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    // Taps on chapters not yet downloaded do nothing here; any exception, such as
                    // a bad index, is shown as a toast.
                    if (chapters.get(index).isDownloaded()) {
                        // When an ad is held, the PDF opens only from its callbacks. Otherwise it
                        // opens at once. Both paths request the next ad.
                        if (interstitialAd != null) {
                            // The callback is replaced on every tap so it captures this tap's view
                            // and index.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    openPdf(view, index);
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Clearing on show means later taps take the direct path until
                                    // loadInterstitialAd stores a new ad.
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    // A failed show reuses both handlers: the ad is cleared, then
                                    // the PDF opens and a new ad is requested, so the user still
                                    // gets the chapter.
                                    onAdShowedFullScreenContent();
                                    onAdDismissedFullScreenContent();
                                }
                            });
                            interstitialAd.show(Rd_sharmaActivity.this);
                        } else {
                            openPdf(view, index);
                            loadInterstitialAd();
                        }
                    }
                } catch (final Exception e) {
                    showToast(e);
                }
            }

            @Override
            public void onItemMenu(final View view, final int index) {
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    showChapterMenu(index);
                } catch (final Exception e) {
                    showToast(e);
                }
            }

            @Override
            public void onItemDelete(final int index) {
                // The row is removed only when delete returns true; exceptions are swallowed,
                // leaving the row unchanged.
                File file = getChapterFile(index);
                try {
                    boolean deleted = file.delete();
                    if (deleted) getChapterAdapter().removeItem(index);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onItemLongClick(final View view, final int index) {
                Intrinsics.checkNotNullParameter(view, "view");
                // No separator is added between folder and file name, so the folder value carries
                // its own trailing slash; folder f/ with file c.pdf gives base +
                // "RD%20Sharma/f/c.pdf".
                final String sourceUrl
                        = AppPrefs.accessors.getDownloadBaseUrl()
                        + "RD%20Sharma/" + chapters.get(index).getFolder() + chapters.get(index).getFileName();
                // Offline, the download starts directly with no ad and no ad request, and the flag
                // is reset to true.
                if (isOnline()) {
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                AppUtils.DownloadHelperActions.download(view, index, sourceUrl, chapters);
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Intrinsics.checkNotNullParameter(adError, "adError");
                                // Same fallback as the tap path: clear the ad, then start the
                                // download and request another ad.
                                onAdShowedFullScreenContent();
                                onAdDismissedFullScreenContent();
                            }
                        });
                        interstitialAd.show(Rd_sharmaActivity.this);
                    } else {
                        AppUtils.DownloadHelperActions.download(view, index, sourceUrl, chapters);
                        loadInterstitialAd();
                    }
                } else {
                    AppUtils.DownloadHelperActions.download(view, index, sourceUrl, chapters);
                    setOnline(true);
                }
            }

            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Messages from the adapter appear as a snackbar anchored to the coordinator.
                ChapterSnackbars.make(Rd_sharmaActivity.this,
                        binding.coordinator, message).show();
            }
        };
        // The adapter is built before chapters are loaded; it holds the same list, so the refresh
        // below shows the later additions.
        setChapterAdapter(new ChapterAdapter(chapters, getBookTitle(), "RD%20Sharma/", this
                , listener));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Tells the recycler its own size does not change when the item count does.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.setNestedScrollingEnabled(true);
        binding.recycler.setAdapter(getChapterAdapter());
        // Fill the chapter list for the selected source and set
        if (chapters.isEmpty()) {
            // Type 0 or 1 (0 is the default) loads nothing. Type 2 maps index 0 to 5 onto loadSet1
            // to loadSet6, and other indexes load nothing. Type 3 loads only for index 0, giving
            // loadSet4, the same set as type 2 with index 3.
            if (sourceType != 0 && sourceType != 1) {
                if (sourceType == 2) {
                    switch (sourceIndex) {
                        case 0:
                            ChapterLoaders.Companion.loadSet1(this.chapters);
                            break;
                        case 1:
                            ChapterLoaders.Companion.loadSet2(this.chapters);
                            break;
                        case 2:
                            ChapterLoaders.Companion.loadSet3(this.chapters);
                            break;
                        case 3:
                            ChapterLoaders.Companion.loadSet4(this.chapters);
                            break;
                        case 4:
                            ChapterLoaders.Companion.loadSet5(this.chapters);
                            break;
                        case 5:
                            ChapterLoaders.Companion.loadSet6(this.chapters);
                            break;
                    }
                } else if (sourceType == 3) {
                    if (sourceIndex == 0) {
                        ChapterLoaders.Companion.loadSet4(this.chapters);
                    }
                }
            }
        }
        getChapterAdapter().refresh();
    }

    /**
     * The request is built on every call, but the load runs only when ads are enabled; the result
     * arrives asynchronously, so callers run their action without waiting for it.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest
                = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        if (AppPrefs.accessors.isAdsEnabled())
            InterstitialAd.load(getApplicationContext(), AppPrefs.accessors.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError p0) {
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    Rd_sharmaActivity.this.interstitialAd = interstitialAd;
                }
            });
    }

    private void showToast(final Exception exception) {
        // Shows the exception's toString, its class name plus any message, for a short time.
        Toast.makeText(getApplicationContext(), exception.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupRecycler sets the adapter;
     * the return null is never reached.
     */
    public final ChapterAdapter getChapterAdapter() {
        ChapterAdapter i_adapter = this.chapterAdapter;
        if (i_adapter != null) {
            return i_adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
        return null;
    }

    /**
     * Throws the same exception if read before onCreate sets the directory.
     */
    public final File getDirectory() {
        File i_directory = this.directory;
        if (i_directory != null) {
            return i_directory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory");
        return null;
    }

    public final boolean isOnline() {
        return this.online;
    }

    public final ArrayList<ChapterItem> getChapters() {
        return this.chapters;
    }

    /**
     * Throws if read before onCreate sets the title.
     */
    public final String getBookTitle() {
        String title = this.bookTitle;
        if (title != null) {
            return title;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    /**
     * The setters below reject null with a NullPointerException.
     */
    public final void setChapterAdapter(ChapterAdapter i_adapter) {
        Intrinsics.checkNotNullParameter(i_adapter, "<set-?>");
        this.chapterAdapter = i_adapter;
    }

    public final void setDirectory(File i_directory) {
        Intrinsics.checkNotNullParameter(i_directory, "<set-?>");
        this.directory = i_directory;
    }

    public final void setOnline(boolean bl) {
        this.online = bl;
    }

    public final void setBookTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.bookTitle = str;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        SharedPreferences preferences =
                getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
        // The theme is applied before super.onCreate and inflation so the views use it; the color
        // value defaults to 0.
        AppUtils.DownloadHelperActions.applyTheme(this, preferences.getInt(AppPrefs.accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);
        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title must be set first, because the directory, the adapter and the disk scan all
        // build paths from it.
        setBookTitle(String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())));
        sourceType = getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0);
        sourceIndex = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0);
        setDirectory(new File(getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix() + getBookTitle()));
        setupToolbar();
        setupRecycler();
        // Runs after setupRecycler because it calls getChapterAdapter and needs the chapters
        // loaded to match file names.
        markDownloadedChapters();
        // The first ad is requested last, so early taps take the direct path until it loads.
        loadInterstitialAd();
    }
}
