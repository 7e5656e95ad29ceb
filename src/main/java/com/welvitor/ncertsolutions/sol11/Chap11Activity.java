/*
 * Shows a themed list of chapters for one title, picked by a category and part number from the
 * launching intent, and lets the user download, open, inspect or delete each chapter's file in a
 * per-title folder in app storage. onCreate applies the saved theme, reads the intent, builds the
 * toolbar and adapter, fills the list, flags chapters whose files already exist, then starts
 * loading a full-screen ad. Row events come back through the adapter listener. Opening and
 * downloading wait for the ad when one is ready, with ShareAfterAd or ShowPdfAfterAd finishing the
 * action after it closes; otherwise they run at once.
 */
package com.welvitor.ncertsolutions.sol11;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.AppUtils;
import utils.ChapterItem;

import data.EarlyChapterLists;
import data.LateChapterLists;
import data.MiddleChapterLists;

import app.ui.binding.RecyclerToolbarBinding;

import ui.ChapterSnackbars;

import java.io.File;
import java.util.ArrayList;

public final class Chap11Activity extends AppCompatActivity {
    /**
     * Category index from the intent extra, 0 when absent; with subCategory it picks which chapter
     * list addChapterItems loads.
     */
    private int category;
    private int subCategory;
    private RecyclerToolbarBinding binding;
    /**
     * Chapter rows, handed to the adapter, the download helper and the options dialog; filled once
     * by addChapterItems, then flagged as downloaded in place.
     */
    private ArrayList<ChapterItem> chapters = new ArrayList<>();
    /**
     * The ready full-screen ad, or null when none has loaded or the last one has started showing;
     * set by the load callback and cleared by ShareAfterAd and ShowPdfAfterAd.
     */
    private InterstitialAd interstitialAd;
    public String title;
    public File directory;
    public ChapterAdapter chapterAdapter;
    /**
     * When false, the next long-press downloads without an ad and sets this back to true, so only
     * one ad is skipped.
     */
    private boolean isNormalMode = true;

    public boolean isNormalMode() {
        return isNormalMode;
    }

    public void setNormalMode(boolean normalMode) {
        isNormalMode = normalMode;
    }

    public ArrayList<ChapterItem> getChapters() {
        return chapters;
    }

    public String getChapterTitle() {
        return title;
    }

    public void setChapterTitle(String title) {
        this.title = title;
    }

    public File getDirectory() {
        return directory;
    }

    public void setDirectory(File directory) {
        this.directory = directory;
    }

    public ChapterAdapter getChapterAdapter() {
        return chapterAdapter;
    }

    public void setChapterAdapter(ChapterAdapter chapterAdapter) {
        this.chapterAdapter = chapterAdapter;
    }

    /**
     * Package-level entry points so the ad callback classes can reach the private open and load
     * methods and the ad field.
     */
    public static void openPdfFrom(Chap11Activity activity, View view, int position) {
        activity.openPdf(view, position);
    }

    public static void reloadInterstitialAd(Chap11Activity activity) {
        activity.loadInterstitialAd();
    }

    public static void setInterstitialAdOf(Chap11Activity activity, InterstitialAd ad) {
        activity.interstitialAd = ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme color from preferences, 0 when none is stored; it is applied before super.onCreate
        // so the theme is in place before any view is created.
        SharedPreferences sharedPreferences = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
        int themeColor = sharedPreferences.getInt(AppPrefs.accessors.getColorKey(), 0);
        AppUtils.DownloadHelperActions.applyTheme(this, themeColor);
        super.onCreate(savedInstanceState);

        binding = RecyclerToolbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setChapterTitle(String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())));

        category = getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0);
        subCategory = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0);

        // Folder for this title's files: the prefix joined to the title inside app-private
        // storage; getChapterFile and markDownloadedChapters build the same path.
        setDirectory(new File(getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix() + getChapterTitle()));

        setupToolbar();
        // Order matters: this creates the adapter and fills the list, which markDownloadedChapters
        // then scans and refreshes through that adapter.
        setupRecyclerView();

        // Functionality to add downloaded chapters
        markDownloadedChapters();
        loadInterstitialAd();
    }

    // Creates the chapter folder, or marks the chapters whose files are already in it
    private void markDownloadedChapters() {
        File folder = new File(this.getFilesDir().getPath(), AppPrefs.accessors.getFolderPrefix() + getChapterTitle());
        // A new folder holds no files, so nothing is marked; the rows were already refreshed in
        // setupRecyclerView.
        if (!folder.exists()) {
            folder.mkdirs();
        } else {
            File[] files = folder.listFiles();
            // Each file name is compared with every chapter's file name, so the cost is files
            // times chapters; a match only ever sets downloaded, never clears it, and files with
            // no matching chapter are ignored.
            for (File file : files) {
                for (int i = 0, chaptersSize = chapters.size(); i < chaptersSize; i++) {
                    if (file.getName().equals(chapters.get(i).getFileName())) {
                        chapters.get(i).setDownloaded(true);
                    }
                }
            }
            // Redraws the rows so the new downloaded flags show.
            getChapterAdapter().refresh();
        }
    }

    /**
     * Path of the chapter's file at a list position, e.g. position 2 gives the files dir, then
     * prefix plus title, then the file name of the third chapter; the position must be within
     * chapters.
     */
    private File getChapterFile(int position) {
        return new File(this.getFilesDir().getPath().toString(),
                AppPrefs.accessors.getFolderPrefix() + getChapterTitle() + "/" + chapters.get(position).getFileName());
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("");
        }
        binding.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        // The up arrow just closes this screen.
        binding.toolbar.setNavigationOnClickListener((view) -> this.finish());

    }

    private void setupRecyclerView() {
        // The adapter gets the list, the title, the class path segment, this activity and the
        // listener that handles row events.
        setChapterAdapter(new ChapterAdapter(chapters, getChapterTitle(), "class11/", this, chapterAdapterListener));

        final LinearLayoutManager layout_manager = new LinearLayoutManager(this);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(layout_manager);
        binding.recycler.setNestedScrollingEnabled(true);
        binding.recycler.setAdapter(getChapterAdapter());
        // The list is filled after the adapter is attached, so the refresh below is needed for the
        // rows to appear.
        addChapterItems();
        getChapterAdapter().refresh();
    }

    // Fills the chapter list for the selected category and part
    private void addChapterItems() {
        // Only an empty list is filled, so a second call adds no duplicates. Category picks the
        // outer case and subCategory the inner one; e.g. category 7 with part 1 loads from
        // LateChapterLists, while part 0 loads from MiddleChapterLists. Any pair without a case,
        // such as category 4 part 1, leaves the list empty.
        if (chapters.isEmpty()) switch (category) {
            case 0:
                switch (subCategory) {
                    case 0:
                        EarlyChapterLists.Companion.addCategory0Sub0(chapters);
                        break;
                    case 1:
                        EarlyChapterLists.Companion.addCategory0Sub1(chapters);
                        break;
                }
                break;
            case 1:
                switch (subCategory) {
                    case 0:
                        EarlyChapterLists.Companion.addCategory1Sub0(chapters);
                        break;
                    case 1:
                        EarlyChapterLists.Companion.addCategory1Sub1(chapters);
                        break;
                    case 2:
                        EarlyChapterLists.Companion.addCategory1Sub2(chapters);
                        break;
                }
                break;
            case 2:
                switch (subCategory) {
                    case 0:
                        EarlyChapterLists.Companion.addCategory2Sub0(chapters);
                        break;
                    case 1:
                        EarlyChapterLists.Companion.addCategory2Sub1(chapters);
                        break;
                }
                break;
            case 3:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory3Sub0(chapters);
                        break;
                    case 1:
                        MiddleChapterLists.Companion.addCategory3Sub1(chapters);
                        break;
                    case 2:
                        MiddleChapterLists.Companion.addCategory3Sub2(chapters);
                        break;
                }
                break;
            case 4:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory4Sub0(chapters);
                        break;
                }
                break;
            case 5:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory5Sub0(chapters);
                        break;
                }
                break;
            case 6:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory6Sub0(chapters);
                        break;
                    case 1:
                        MiddleChapterLists.Companion.addCategory6Sub1(chapters);
                        break;
                    case 2:
                        MiddleChapterLists.Companion.addCategory6Sub2(chapters);
                        break;
                }
                break;
            case 7:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory7Sub0(chapters);
                        break;
                    case 1:
                        LateChapterLists.Companion.addCategory7Sub1(chapters);
                        break;
                    case 2:
                        LateChapterLists.Companion.addCategory7Sub2(chapters);
                        break;
                }
                break;
            case 8:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory8Sub0(chapters);
                        break;
                }
                break;
            case 9:
                switch (subCategory) {
                    case 0:
                        MiddleChapterLists.Companion.addCategory9Sub0(chapters);
                        break;
                }
                break;
            case 10:
                switch (subCategory) {
                    case 0:
                        LateChapterLists.Companion.addCategory10Sub0(chapters);
                        break;
                    case 1:
                        LateChapterLists.Companion.addCategory10Sub1(chapters);
                        break;
                    case 2:
                        LateChapterLists.Companion.addCategory10Sub2(chapters);
                        break;
                    case 3:
                        LateChapterLists.Companion.addCategory10Sub3(chapters);
                        break;
                }
                break;
            case 11:
                switch (subCategory) {
                    case 0:
                        LateChapterLists.Companion.addCategory11Sub0(chapters);
                        break;
                    case 1:
                        LateChapterLists.Companion.addCategory11Sub1(chapters);
                        break;
                }
                break;
            case 12:
                switch (subCategory) {
                    case 0:
                        LateChapterLists.Companion.addCategory12Sub0(chapters);
                        break;
                    case 1:
                        LateChapterLists.Companion.addCategory12Sub1(chapters);
                        break;
                }
                break;
            case 13:
                switch (subCategory) {
                    case 0:
                        LateChapterLists.Companion.addCategory13Sub0(chapters);
                        break;
                    case 1:
                        LateChapterLists.Companion.addCategory13Sub1(chapters);
                        break;
                    case 2:
                        LateChapterLists.Companion.addCategory13Sub2(chapters);
                        break;
                }
                break;
            case 14:
                switch (subCategory) {
                    case 0:
                        LateChapterLists.Companion.addCategory14Sub0(chapters);
                        break;
                }
                break;
        }
    }

    /**
     * Handles row events raised by the adapter; each receives the row's position in chapters.
     */
    private final ChapterAdapter.ChapterAdapterListener chapterAdapterListener = new ChapterAdapter.ChapterAdapterListener() {

        @Override
        public void onItemMenu(View view, int position) {
            // Errors from building or showing the options are reported in a toast.
            try {
                showChapterDialog(position);
            } catch (Exception e) {
                showError(e);
            }
        }

        @Override
        public void onItemLongClick(View view, int position) {
            // Download URL: base URL, then the class segment, then the chapter's folder and file
            // name joined with no separator added, so the folder value must supply any slash.
            String FILE_PATH = AppPrefs.accessors.getDownloadBaseUrl() +
                    "class11/" +
                    chapters.get(position).getFolder() +
                    chapters.get(position).getFileName();

            // With an ad ready, the download waits until ShareAfterAd sees the ad close or fail to
            // show; with none, it downloads now and starts loading an ad for the next time.
            if (isNormalMode) {
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new ShareAfterAd(view, position, FILE_PATH, Chap11Activity.this));
                    interstitialAd.show(Chap11Activity.this);
                } else {
                    AppUtils.DownloadHelperActions.download(view, position, FILE_PATH, chapters);
                    loadInterstitialAd();
                }
            } else {
                // Ad-free path for a single download; resetting the flag sends later long-presses
                // through the ad branch again.
                AppUtils.DownloadHelperActions.download(view, position, FILE_PATH, chapters);
                isNormalMode = true;
            }
        }

        @Override
        public void onItemClick(View view, int position) {
            try {
                // Only a downloaded chapter opens; a tap on any other row does nothing here.
                if (chapters.get(position).isDownloaded()) {
                    if (interstitialAd != null) {
                        // The PDF opens from ShowPdfAfterAd once the ad closes or fails to show.
                        interstitialAd.setFullScreenContentCallback(new ShowPdfAfterAd(Chap11Activity.this, view, position));
                        interstitialAd.show(Chap11Activity.this);
                    } else {
                        openPdf(view, position);
                        loadInterstitialAd();
                    }
                }
            } catch (Exception e) {
                showError(e);
            }
        }

        @Override
        public void onItemDelete(int position) {
            File chapterFile = getChapterFile(position);
            try {
                // The row is removed only when the file was actually deleted; a false result or an
                // exception leaves the list as it is and shows no message.
                boolean deleted = chapterFile.delete();
                if (deleted) getChapterAdapter().removeItem(position);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onMessage(String message) {
            // Adapter messages appear as a snackbar anchored to the coordinator layout.
            ChapterSnackbars.make(Chap11Activity.this, binding.coordinator, message).show();
        }
    };

    // Opens the chapter in the PDF viewer
    private void openPdf(View view, int position) {
        Intent intent = new Intent(this, PdfActivity.class);
        // The viewer receives the file name, the title (which also names the folder) and the
        // chapter title.
        intent.putExtra(AppPrefs.accessors.getFileNameKey(), chapters.get(position).getFileName());
        intent.putExtra(AppPrefs.accessors.getTitleKey(), getChapterTitle());
        intent.putExtra(AppPrefs.accessors.getItemTitleKey(), chapters.get(position).getTitle());
        startActivity(intent);
    }

    // Shows information about the chapter
    private void showChapterDialog(int position) {
        // The options get the list, the adapter, this chapter's file and the title folder.
        File chapterFile = getChapterFile(position);

        ChapterSnackbars.showOptions(
                this,
                chapters,         // ArrayList<ChapterItem>
                position,
                chapterFile,
                getChapterAdapter(),
                getDirectory(),
                binding.coordinator
        );
    }

    // Load the ads on the full screen
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // load the interstitial ads
        if (AppPrefs.accessors.isAdsEnabled())
            InterstitialAd.load(getApplicationContext(), AppPrefs.accessors.getAdUnitId(),
                    adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    // The interstitial ad is loaded and now available
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed load leaves no ad, so the next click acts directly and starts
                    // another load.
                    interstitialAd = null;
                }
            });
    }

    private void showError(Exception exception) {
        // Shows the exception's class and message briefly.
        Toast.makeText(getApplicationContext(), exception.toString(), Toast.LENGTH_SHORT).show();
    }

}
