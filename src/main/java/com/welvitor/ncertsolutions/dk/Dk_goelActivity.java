/*
 * Shows a book's chapter list in a RecyclerView, marks chapters whose PDF already sits in app
 * storage, and opens a downloaded chapter in PdfActivity on tap or starts a download on
 * long-press. The chapter list, the adapter and the loaded interstitial ad are shared by the
 * adapter callbacks, so every ad-gated action goes through one `interstitialAd` field. onCreate
 * must set the title and directory before building the recycler, and the recycler must exist
 * before downloaded files are marked, because both steps call getters that throw when their field
 * is unset.
 */
package com.welvitor.ncertsolutions.dk;

import static com.welvitor.ncertsolutions.AppPrefs.accessors;
import static utils.AppUtils.DownloadHelperActions;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import adapter.ChapterAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvitor.ncertsolutions.PdfActivity;

import data.ChapterLists;

import app.ui.binding.RecyclerToolbarBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ui.ChapterSnackbars;

import utils.ChapterItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/** Lists the DK Goel chapters, opens or downloads their PDFs and shows interstitial ads between actions. */
public final class Dk_goelActivity extends AppCompatActivity {
    private RecyclerToolbarBinding binding;
    /**
     * Holds the next ad to show, or null. It is filled only by the load callback and cleared on
     * load failure or once an ad is shown, so each loaded ad is shown at most once.
     */
    private InterstitialAd interstitialAd;

    public String chapterTitle;
    private int category;
    private int variant;
    public File directory;
    public ChapterAdapter chapterAdapter;
    /**
     * Starts true. When it is false, a long-press downloads without an ad and then sets it back to
     * true.
     */
    private boolean downloadAllowed = true;
    /**
     * Chapter entries whose downloaded flags are set here. This same list object is passed to the
     * adapter and to the download helper.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();

    /**
     * Flags each chapter whose file name matches a file in the book folder. A missing folder is
     * created and the method returns without a refresh, since a new folder holds no downloads.
     */
    private void markDownloadedChapters() {
        File bookDir = new File(getFilesDir().getPath(), accessors.getFolderPrefix() + getChapterTitle());
        if (!bookDir.exists()) {
            bookDir.mkdirs();
            return;
        }
        // Every file is checked against every chapter. If two chapters share a file name, both are
        // flagged.
        Iterator iterator = ArrayIteratorKt.iterator(bookDir.listFiles());
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            for (int i = 0, size = chapters.size(); i < size; i++) {
                if (Intrinsics.areEqual(file.getName(), chapters.get(i).getFileName())) {
                    chapters.get(i).setDownloaded(true);
                }
            }
        }
        // Redraws the list so the download flags just set appear.
        getChapterAdapter().refresh();
    }

    /**
     * The PDF screen gets the file name, the book title and the chapter title as extras under keys
     * from accessors.
     */
    private void openPdf(View view, int position) {
        Intent pdfIntent = new Intent(this, PdfActivity.class);
        pdfIntent.putExtra(accessors.getFileNameKey(), chapters.get(position).getFileName());
        pdfIntent.putExtra(accessors.getTitleKey(), getChapterTitle());
        pdfIntent.putExtra(accessors.getItemTitleKey(), chapters.get(position).getTitle());
        startActivity(pdfIntent);
    }

    private void showChapterOptions(int position) {
        // Resolves the chapter's file path only; the options snackbar receives it whether or not
        // the file exists.
        File file = getChapterFile(position);
        ArrayList<ChapterItem> itemList = chapters;
        ChapterAdapter chapterAdapter = getChapterAdapter();
        File directory = getDirectory();
        CoordinatorLayout coordinatorLayout = binding.coordinator;
        Dk_goelActivity context = this;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
        ChapterSnackbars.showOptions(context, itemList, position, file, chapterAdapter, directory, coordinatorLayout);
    }

    /**
     * Builds filesDir/<folderPrefix><title>/<fileName>. For example, title "Class 11" and file
     * "ch1.pdf" give filesDir + "/" + folderPrefix + "Class 11/ch1.pdf", the same folder
     * markDownloadedChapters scans.
     */
    private File getChapterFile(int position) {
        return new File(
                getFilesDir().getPath().toString(),
                accessors.getFolderPrefix() + getChapterTitle() + "/" + chapters.get(position).getFileName()
        );
    }

    /**
     * Hides the action bar's own title and shows the intent's title on the toolbar instead. Each
     * null check re-reads getSupportActionBar, so no call is made when no bar is set.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("");
        }
        binding.toolbar.setTitle(getIntent().getStringExtra(accessors.getTitleKey()));
        // Up navigation closes this screen instead of going back through the task.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void setupRecycler() {
        Dk_goelActivity context = this;
        // The adapter receives the shared chapter list, the book title and the "DKGoel/" folder
        // name, and reports taps, deletes, long-presses, messages and menu taps to the listener
        // below.
        chapterAdapter = new ChapterAdapter(chapters, getChapterTitle(), "DKGoel/", context, new ChapterAdapter.ChapterAdapterListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    // Taps on chapters not yet downloaded do nothing.
                    if (chapters.get(position).isDownloaded()) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    openPdf(view, position);
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    Intrinsics.checkNotNullParameter(adError, "adError");
                                    // When the ad cannot be shown, it is cleared as if shown and
                                    // the dismiss path runs, so the PDF still opens and a new ad
                                    // is requested.
                                    onAdShowedFullScreenContent();
                                    onAdDismissedFullScreenContent();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    interstitialAd = null;
                                }
                            });
                            InterstitialAd ad = interstitialAd;
                            if (ad != null) {
                                ad.show(Dk_goelActivity.this);
                            }
                            // With an ad present, the PDF opens only from the ad's callbacks, once
                            // it is dismissed or fails to show.
                            return;
                        }
                        // With no ad loaded, the PDF opens at once and a fresh ad load is started
                        // for the next action.
                        openPdf(view, position);
                        loadInterstitialAd();
                    }
                } catch (Exception e) {
                    // Any failure, such as a bad position, is shown as a toast with the exception
                    // text.
                    showError(e);
                }
            }

            @Override
            public void onItemDelete(int position) {
                File file = getChapterFile(position);
                try {
                    // The row is removed only when the file was actually deleted; a false result
                    // or an exception leaves the list unchanged.
                    if (file.delete()) {
                        getChapterAdapter().removeItem(position);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Plain concatenation with no separators: base + "DKGoel/" + folder + fileName, so
                // folder "p1/" and file "c1.pdf" give base + "DKGoel/p1/c1.pdf". Any slash between
                // folder and file must already be in the folder value.
                String link = accessors.getDownloadBaseUrl()
                        + "DKGoel/"
                        + chapters.get(position).getFolder()
                        + chapters.get(position).getFileName();
                if (isDownloadAllowed()) {
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The download starts only after the ad closes, and the next ad is
                                // requested right away.
                                DownloadHelperActions.download(view, position, link, getChapters());
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Intrinsics.checkNotNullParameter(adError, "adError");
                                onAdShowedFullScreenContent();
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                            }
                        });
                        InterstitialAd ad = interstitialAd;
                        if (ad != null) {
                            ad.show(Dk_goelActivity.this);
                        }
                        return;
                    }
                    // No ad is loaded, so the download starts at once, and the ad load gives the
                    // next long-press a chance of showing one.
                    DownloadHelperActions.download(view, position, link, getChapters());
                    loadInterstitialAd();
                    return;
                }
                DownloadHelperActions.download(view, position, link, getChapters());
                setDownloadAllowed(true);
            }

            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                Dk_goelActivity activity = Dk_goelActivity.this;
                CoordinatorLayout coordinatorLayout = binding.coordinator;
                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
                // Adapter messages appear as a snackbar anchored to the coordinator layout.
                ChapterSnackbars.make(activity, coordinatorLayout, message).show();
            }

            @Override
            public void onItemMenu(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                try {
                    showChapterOptions(position);
                } catch (Exception e) {
                    showError(e);
                }
            }
        });
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(recyclerViewLayoutManager);
        binding.recycler.setNestedScrollingEnabled(true);
        // The adapter is attached before any chapters are added, so the refresh below is what
        // shows entries filled in afterwards.
        binding.recycler.setAdapter(getChapterAdapter());
        // Built-in chapter list for this book when none was loaded
        if (chapters.isEmpty() && category == 5 && variant == 0) {
            ChapterLists.Companion.fillChapters(chapters);
        }
        getChapterAdapter().refresh();
    }

    /**
     * Starts an asynchronous load when ads are enabled. The result lands in `interstitialAd`
     * later, so a tap right after this call still finds the previous value, or null.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        if (accessors.isAdsEnabled()) {
            InterstitialAd.load(getApplicationContext(), accessors.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Intrinsics.checkNotNullParameter(loadAdError, "p0");
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                    Dk_goelActivity.this.interstitialAd = interstitialAd;
                }
            });
        }
    }

    /**
     * Shows the exception's toString, class name included, in a short toast.
     */
    private void showError(Exception e) {
        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved colour choice, 0 when absent, picks the theme. It is applied before
        // super.onCreate so the views inflated next use it.
        SharedPreferences sharedPreferences = getSharedPreferences(accessors.getPrefsFileName(), MODE_PRIVATE);
        DownloadHelperActions.applyTheme(this, sharedPreferences.getInt(accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);
        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing title extra into the text "null" rather than null, so the
        // title setter's null check never fails.
        setChapterTitle(String.valueOf(getIntent().getStringExtra(accessors.getTitleKey())));
        category = getIntent().getIntExtra(accessors.getSharePrefix(), 0);
        variant = getIntent().getIntExtra(accessors.getDisplayName(), 0);
        // Same folder as the one markDownloadedChapters and getChapterFile build from the title.
        setDirectory(new File(getFilesDir().getPath().toString(), accessors.getFolderPrefix() + getChapterTitle()));
        setupToolbar();
        setupRecycler();
        // Must run after setupRecycler, because it refreshes the adapter, which is only set there.
        markDownloadedChapters();
        loadInterstitialAd();
    }

    public final ChapterAdapter getChapterAdapter() {
        ChapterAdapter chapterAdapter = this.chapterAdapter;
        // Set only in setupRecycler; calls before that throw UninitializedPropertyAccessException
        // instead of returning an adapter.
        if (chapterAdapter != null) {
            return chapterAdapter;
        }
        // The call throws, so the null return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
        return null;
    }

    public final File getDirectory() {
        File file = this.directory;
        if (file != null) {
            return file;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory");
        return null;
    }

    /**
     * Read by the long-press handler to decide between the ad-gated path and a direct download.
     */
    public final boolean isDownloadAllowed() {
        return downloadAllowed;
    }

    public final ArrayList<ChapterItem> getChapters() {
        return chapters;
    }

    public final String getChapterTitle() {
        String str = this.chapterTitle;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }

    public final void setChapterAdapter(ChapterAdapter chapterAdapter) {
        // These setters reject null, so the getters above fail only when a setter was never
        // called.
        Intrinsics.checkNotNullParameter(chapterAdapter, "<set-?>");
        this.chapterAdapter = chapterAdapter;
    }

    public final void setDirectory(File file) {
        Intrinsics.checkNotNullParameter(file, "<set-?>");
        this.directory = file;
    }

    public final void setDownloadAllowed(boolean downloadAllowed) {
        this.downloadAllowed = downloadAllowed;
    }

    public final void setChapterTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.chapterTitle = str;
    }
}
