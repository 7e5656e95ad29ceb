package com.welvitor.ncertsolutions.dk;

import static com.welvitor.ncertsolutions.AppPrefs.accessors;
import static util.AppUtils.DownloadHelperActions;

import Y5.l_2;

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

import i2.b_2;
import i2.k_2;

import ui.ChapterSnackbars;

import util.ChapterItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/** Lists the DK Goel chapters, opens or downloads their PDFs and shows interstitial ads between actions. */
public final class Dk_goelActivity extends AppCompatActivity {
    private RecyclerToolbarBinding binding;
    private v2.a_2 interstitialAd;

    public String chapterTitle;
    private int category;
    private int variant;
    public File directory;
    public ChapterAdapter chapterAdapter;
    private boolean downloadAllowed = true;
    private ArrayList<ChapterItem> chapters = new ArrayList<>();

    private void markDownloadedChapters() {
        // Same path as the directory set in onCreate. A missing folder is created and left
        // unmarked, since it can't hold files yet.
        File bookDir = new File(getFilesDir().getPath(), accessors.getLicenseUrl() + getChapterTitle());
        if (!bookDir.exists()) {
            bookDir.mkdirs();
            return;
        }
        // Any file whose name matches a chapter's file name marks that chapter downloaded; files
        // matching no chapter are ignored.
        Iterator iterator = Y5.b_2.a(bookDir.listFiles());
        while (iterator.hasNext()) {
            File file = (File) iterator.next();
            for (int i = 0, size = chapters.size(); i < size; i++) {
                if (l_2.a(file.getName(), chapters.get(i).getFileName())) {
                    chapters.get(i).setDownloaded(true);
                }
            }
        }
        getChapterAdapter().notifyChaptersChanged();
    }

    private void openPdf(View view, int position) {
        Intent pdfIntent = new Intent(this, PdfActivity.class);
        // PdfActivity receives the file name, book title and chapter title under these accessor
        // keys.
        pdfIntent.putExtra(accessors.getFontName(), chapters.get(position).getFileName());
        pdfIntent.putExtra(accessors.getThemeName(), getChapterTitle());
        pdfIntent.putExtra(accessors.getDefaultColor(), chapters.get(position).getTitle());
        startActivity(pdfIntent);
    }

    private void showChapterOptions(int position) {
        File file = getChapterFile(position);
        ArrayList<ChapterItem> itemList = chapters;
        ChapterAdapter chapterAdapter = getChapterAdapter();
        File directory = getDirectory();
        CoordinatorLayout coordinatorLayout = binding.coordinator;
        Dk_goelActivity context = this;
        l_2.d(coordinatorLayout, "coordinatorLayout");
        ChapterSnackbars.showOptions(context, itemList, position, file, chapterAdapter, directory, coordinatorLayout);
    }

    /**
     * Path is files dir / license-url prefix + title + "/" + file name, inside the folder scanned
     * by markDownloadedChapters.
     */
    private File getChapterFile(int position) {
        return new File(
                getFilesDir().getPath().toString(),
                accessors.getLicenseUrl() + getChapterTitle() + "/" + chapters.get(position).getFileName()
        );
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.t(false);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.r(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s(true);
        }
        supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.x("");
        }
        // Unlike chapterTitle, this reads the raw extra, so the toolbar title may be null.
        binding.toolbar.setTitle(getIntent().getStringExtra(accessors.getThemeName()));
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void setupRecycler() {
        Dk_goelActivity context = this;
        // "DKGoel/" is the same prefix used when building download links below.
        chapterAdapter = new ChapterAdapter(chapters, getChapterTitle(), "DKGoel/", context, new ChapterAdapter.ChapterAdapterListener() {
            @Override
            public void onItemClick(View view, int position) {
                Y5.l_2.e(view, "view");
                try {
                    // Clicks on chapters not yet downloaded do nothing here.
                    if (chapters.get(position).isDownloaded()) {
                        if (interstitialAd != null) {
                            interstitialAd.c(new k_2() {
                                @Override
                                public void b() {
                                    openPdf(view, position);
                                    loadInterstitialAd();
                                }

                                @Override
                                public void c(b_2 adError) {
                                    Y5.l_2.e(adError, "adError");
                                }

                                @Override
                                public void e() {
                                    // Clearing the field makes later clicks take the direct path
                                    // until loadInterstitialAd stores a new ad.
                                    interstitialAd = null;
                                }
                            });
                            v2.a_2 ad = interstitialAd;
                            if (ad != null) {
                                ad.e(Dk_goelActivity.this);
                            }
                            // With an ad present, the PDF opens only from callback b(); c() takes
                            // no other action, so the PDF is not opened from it.
                            return;
                        }
                        openPdf(view, position);
                        loadInterstitialAd();
                    }
                } catch (Exception e) {
                    showError(e);
                }
            }

            @Override
            public void onItemDelete(int position) {
                File file = getChapterFile(position);
                try {
                    // If delete returns false the adapter is left unchanged; exceptions are
                    // swallowed.
                    if (file.delete()) {
                        getChapterAdapter().onChapterDeleted(position);
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Y5.l_2.e(view, "view");
                // Link is feedback-email prefix + "DKGoel/" + chapter folder + file name.
                String link = accessors.getFeedbackEmail()
                        + "DKGoel/"
                        + chapters.get(position).getFolder()
                        + chapters.get(position).getFileName();
                // downloadAllowed starts true, and this class only ever sets it to true; a false
                // value must come through the public setter.
                if (isDownloadAllowed()) {
                    if (interstitialAd != null) {
                        interstitialAd.c(new k_2() {
                            @Override
                            public void b() {
                                DownloadHelperActions.startDownload(view, position, link, getChapters());
                                loadInterstitialAd();
                            }

                            @Override
                            public void c(b_2 adError) {
                                Y5.l_2.e(adError, "adError");
                            }

                            @Override
                            public void e() {
                                interstitialAd = null;
                            }
                        });
                        v2.a_2 ad = interstitialAd;
                        if (ad != null) {
                            ad.e(Dk_goelActivity.this);
                        }
                        return;
                    }
                    DownloadHelperActions.startDownload(view, position, link, getChapters());
                    loadInterstitialAd();
                    return;
                }
                // Without permission the download starts with no ad, and the flag is reset to true
                // for the next long click.
                DownloadHelperActions.startDownload(view, position, link, getChapters());
                setDownloadAllowed(true);
            }

            @Override
            public void onMessage(String message) {
                Y5.l_2.e(message, "message");
                Dk_goelActivity activity = Dk_goelActivity.this;
                CoordinatorLayout coordinatorLayout = binding.coordinator;
                l_2.d(coordinatorLayout, "coordinatorLayout");
                ChapterSnackbars.makeSnackbar(activity, coordinatorLayout, message).W();
            }

            @Override
            public void onItemMenu(View view, int position) {
                Y5.l_2.e(view, "view");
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
        binding.recycler.setAdapter(getChapterAdapter());
        // Built-in chapter list for this book when none was loaded
        if (chapters.isEmpty() && category == 5 && variant == 0) {
            ChapterLists.Companion.fillChapters(chapters);
        }
        getChapterAdapter().notifyChaptersChanged();
    }

    private void loadInterstitialAd() {
        i2.g_2 adRequest = new i2.g_2.a_2().g();
        l_2.d(adRequest, "build(...)");
        // With ads disabled interstitialAd stays null, so every action runs directly.
        if (accessors.isAdsEnabled()) {
            v2.a_2.b(getApplicationContext(), accessors.getHelpUrl(), adRequest, new v2.b_2() {
                @Override
                public void a(i2.l_2 loadAdError) {
                    Y5.l_2.e(loadAdError, "p0");
                    // A failed load leaves no ad, and actions run directly.
                    interstitialAd = null;
                }

                @Override
                public void b(v2.a_2 interstitialAd) {
                    Y5.l_2.e(interstitialAd, "interstitialAd");
                    // The parameter shadows the field, hence the qualified assignment.
                    Dk_goelActivity.this.interstitialAd = interstitialAd;
                }
            });
        }
    }

    private void showError(Exception e) {
        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = getSharedPreferences(accessors.getPrefsFileName(), MODE_PRIVATE);
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        DownloadHelperActions.applyTheme(this, sharedPreferences.getInt(accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);
        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // String.valueOf turns a missing extra into the text "null", so the title and the book
        // folder path are never null.
        setChapterTitle(String.valueOf(getIntent().getStringExtra(accessors.getThemeName())));
        category = getIntent().getIntExtra(accessors.getSharePrefix(), 0);
        variant = getIntent().getIntExtra(accessors.getDisplayName(), 0);
        // This must match the folder built in markDownloadedChapters and getChapterFile, or
        // downloaded files won't be found or deleted.
        setDirectory(new File(getFilesDir().getPath().toString(), accessors.getLicenseUrl() + getChapterTitle()));
        setupToolbar();
        // setupRecycler assigns the adapter and fills the chapter list, so it has to run before
        // markDownloadedChapters.
        setupRecycler();
        markDownloadedChapters();
        loadInterstitialAd();
    }

    public final ChapterAdapter getChapterAdapter() {
        ChapterAdapter chapterAdapter = this.chapterAdapter;
        // Set only in setupRecycler; calls before that reach l_2.p instead of returning an
        // adapter.
        if (chapterAdapter != null) {
            return chapterAdapter;
        }
        l_2.p("chapter_adapter");
        return null;
    }

    public final File getDirectory() {
        File file = this.directory;
        if (file != null) {
            return file;
        }
        l_2.p("directory");
        return null;
    }

    /**
     * Read on every long click to choose between the ad path and a plain download.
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
        l_2.p("title");
        return null;
    }

    public final void setChapterAdapter(ChapterAdapter chapterAdapter) {
        l_2.e(chapterAdapter, "<set-?>");
        this.chapterAdapter = chapterAdapter;
    }

    public final void setDirectory(File file) {
        l_2.e(file, "<set-?>");
        this.directory = file;
    }

    public final void setDownloadAllowed(boolean downloadAllowed) {
        this.downloadAllowed = downloadAllowed;
    }

    public final void setChapterTitle(String str) {
        l_2.e(str, "<set-?>");
        this.chapterTitle = str;
    }
}
