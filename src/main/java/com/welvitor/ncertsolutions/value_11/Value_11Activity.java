/*
 * Shows a list of chapter items in a RecyclerView under a toolbar and flags the items whose files
 * already sit in a per-title folder under the app's files directory. A tap on a flagged item opens
 * PdfActivity, a long press starts a download, and the row menu shows snackbar file options. When
 * an interstitial ad is loaded it is shown first, and the tap or download runs once the ad is
 * dismissed or fails to show. onCreate sets up the screen in a fixed order: theme, binding, intent
 * extras, folder, toolbar, list, download marks, then the first ad request.
 */
package com.welvitor.ncertsolutions.value_11;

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

import chapters.ChapterLists;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.PdfActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.ArrayList;

import ui.ChapterSnackbars;

import adapter.ChapterAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.AppUtils;
import utils.ChapterItem;

public final class Value_11Activity extends AppCompatActivity {
    /**
     * Int intent extra; only 0 lets setupRecyclerView fill an empty list from ChapterLists.
     */
    private int sourceMode;
    private RecyclerToolbarBinding binding;
    public ChapterAdapter chapterAdapter;
    public File directory;
    /**
     * One list instance shared with the adapter, the snackbar options and the download helper, so
     * their changes show up here.
     */
    private ArrayList<ChapterItem> items = new ArrayList<>();
    /**
     * Int intent extra choosing the list source: 0 for the primary list, 1 for the secondary list,
     * and any other value adds nothing.
     */
    private int sourceType;
    /**
     * While false, a long press downloads at once without an ad and then resets this to true; it
     * starts as true.
     */
    private boolean enabled = true;
    /**
     * Null until a load succeeds; cleared as soon as the ad shows, so each loaded ad is shown at
     * most once.
     */
    private InterstitialAd interstitialAd;
    public String folderTitle;

    /**
     * Builds the same folder path as directory and getFileForItem, so the file names it finds line
     * up with the items' file names.
     */
    private void markDownloadedItems() {
        File dir = new File(getFilesDir().getPath(),
                AppPrefs.accessors.getFolderPrefix() + getFolderTitle());
        // A folder that was just created has no files, so marking and the refresh are skipped.
        if (!dir.exists()) dir.mkdirs();
        else {
            // Checks every file against every item, so an item is flagged when any file has its
            // exact name, and items that share a name are all flagged.
            for (File f : dir.listFiles()) {
                int n = items.size();
                for (int i = 0; i < n; i++) {
                    if (Intrinsics.areEqual(f.getName(), items.get(i).getFileName()))
                        items.get(i).setDownloaded(true);
                }
            }
            // Redraws rows after the downloaded flags change on the shared items.
            getChapterAdapter().refresh();
        }
    }

    private void openPdf(View view, int position) {
        Intent backintent = new Intent(this, PdfActivity.class);
        // PdfActivity gets the item's file name, the folder title and the item title under the
        // shared AppPrefs keys.
        backintent.putExtra(AppPrefs.accessors.getFileNameKey(), items.get(position).getFileName());
        backintent.putExtra(AppPrefs.accessors.getTitleKey(), getFolderTitle());
        backintent.putExtra(AppPrefs.accessors.getItemTitleKey(), items.get(position).getTitle());
        startActivity(backintent);
    }

    private void showFileOptions(int position) {
        File downloadedFile = getFileForItem(position);
        ArrayList<ChapterItem> list = items;
        ChapterAdapter adapter = getChapterAdapter();
        File dir = getDirectory();
        RecyclerToolbarBinding binding = this.binding;
        // The Kotlin intrinsic throws here, so a missing binding never reaches the coordinator
        // lookup.
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        CoordinatorLayout coordinatorLayout = binding.coordinator;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
        // Hands over the live list, adapter and folder so the options act on the same state this
        // screen shows.
        ChapterSnackbars.showOptions(this, list, position, downloadedFile, adapter, dir, coordinatorLayout);
    }

    /**
     * Resolves to <files dir>/<folder prefix><folder title>/<item file name>, for example
     * .../files/<prefix>T/ch1.pdf for title T and file ch1.pdf.
     */
    private File getFileForItem(int position) {
        return new File(getFilesDir().getPath().toString(),
                AppPrefs.accessors.getFolderPrefix() + getFolderTitle() + "/" + items.get(position).getFileName());
    }

    private void setupToolbar() {
        RecyclerToolbarBinding binding = this.binding;
        if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        setSupportActionBar(binding.toolbar);
        final ActionBar bar = getSupportActionBar();
        // The action bar title is hidden and blanked; the visible title is set on the toolbar
        // itself below.
        if (bar != null) { bar.setDisplayShowTitleEnabled(false); bar.setDisplayHomeAsUpEnabled(true); bar.setDisplayShowHomeEnabled(true); bar.setTitle(""); }
        RecyclerToolbarBinding binding2 = this.binding;
        if (binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        binding2.toolbar.setTitle(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
        RecyclerToolbarBinding binding3 = this.binding;
        if (binding3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        // The up arrow only closes this activity.
        binding3.toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void setupRecyclerView() {
        // The "class10/" segment matches the one used in the download URL built on a long press.
        setChapterAdapter(new ChapterAdapter(items, getFolderTitle(), "class10/", this, new ChapterAdapter.ChapterAdapterListener() {
            @Override
            public void onItemClick(final View view_, final int pos) {
                Intrinsics.checkNotNullParameter(view_, "view");
                // Failures from list access or from showing the ad become a toast instead of a
                // crash.
                try {
                    // Taps on items that are not downloaded do nothing.
                    if (items.get(pos).isDownloaded()) {
                        // A loaded interstitial is shown first; the PDF opens once it is dismissed or fails to show.
                        if (interstitialAd != null) {
                            InterstitialAd ad = interstitialAd;
                            if (ad != null) ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                // A failed show reuses the other two callbacks, so the ad is
                                // cleared, the PDF still opens and a new ad is requested.
                                @Override public void onAdFailedToShowFullScreenContent(AdError adError) { Intrinsics.checkNotNullParameter(adError, "adError"); onAdShowedFullScreenContent(); onAdDismissedFullScreenContent(); }
                                @Override public void onAdShowedFullScreenContent() { interstitialAd = null; }
                                // The PDF opens only after the ad is closed, and the next ad is
                                // requested right away.
                                @Override public void onAdDismissedFullScreenContent() { openPdf(view_, pos); loadInterstitialAd(); }
                            });
                            InterstitialAd ad2 = interstitialAd;
                            if (ad2 != null) ad2.show(Value_11Activity.this);
                        } else { openPdf(view_, pos); loadInterstitialAd(); }
                    }
                } catch (Exception e) { showErrorToast(e); }
            }
            @Override
            public void onItemDelete(int pos) {
                File deletedFile = getFileForItem(pos);
                // The row is removed only when File.delete reports success; any exception is
                // ignored and the row stays.
                try { if (deletedFile.delete()) getChapterAdapter().removeItem(pos); } catch (Exception e) { }
            }
            @Override
            public void onItemLongClick(View view_, int pos) {
                Intrinsics.checkNotNullParameter(view_, "view");
                // Joins base URL, "class10/", the item's folder and its file name with no
                // separator added between folder and file name.
                String dataUrl = AppPrefs.accessors.getDownloadBaseUrl() + "class10/" + items.get(pos).getFolder() + items.get(pos).getFileName();
                // The ad-free branch runs only after enabled has been set to false.
                if (!getEnabled()) {
                    AppUtils.DownloadHelperActions.download(view_, pos, dataUrl, items);
                    setEnabled(true);
                } else if (interstitialAd != null) {
                    InterstitialAd ad = interstitialAd;
                    if (ad != null) ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        // As with taps, a failed show still runs the download and requests the
                        // next ad.
                        @Override public void onAdFailedToShowFullScreenContent(AdError adError) { Intrinsics.checkNotNullParameter(adError, "adError"); onAdShowedFullScreenContent(); onAdDismissedFullScreenContent(); }
                        @Override public void onAdShowedFullScreenContent() { interstitialAd = null; }
                        @Override public void onAdDismissedFullScreenContent() { AppUtils.DownloadHelperActions.download(view_, pos, dataUrl, items); loadInterstitialAd(); }
                    });
                    InterstitialAd ad2 = interstitialAd;
                    if (ad2 != null) ad2.show(Value_11Activity.this);
                } else { AppUtils.DownloadHelperActions.download(view_, pos, dataUrl, items); loadInterstitialAd(); }
            }
            @Override
            public void onMessage(String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Reads the activity's binding field, not a local copy, so it must be set before
                // any message arrives.
                RecyclerToolbarBinding b = binding;
                if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                ChapterSnackbars.make(Value_11Activity.this, b.coordinator, message).show();
            }
            @Override
            public void onItemMenu(View view_, int pos) {
                Intrinsics.checkNotNullParameter(view_, "view");
                try { showFileOptions(pos); } catch (Exception e) { showErrorToast(e); }
            }
        }));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerToolbarBinding b = binding;
        if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b.recycler.setHasFixedSize(true);
        RecyclerToolbarBinding b2 = binding;
        if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b2.recycler.setLayoutManager(layoutManager);
        RecyclerToolbarBinding b3 = binding;
        if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b3.recycler.setNestedScrollingEnabled(true);
        RecyclerToolbarBinding b4 = binding;
        if (b4 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        b4.recycler.setAdapter(getChapterAdapter());
        // The list is filled only when it is still empty and sourceMode is 0; it is the same list
        // the adapter already holds.
        if (items.isEmpty() && sourceMode == 0) {
            int t = sourceType;
            if (t != 0) { if (t == 1) ChapterLists.instance.addSecondary(items); }
            else ChapterLists.instance.addPrimary(items);
        }
        // The adapter was built before the list was filled, so it is told to redraw.
        getChapterAdapter().refresh();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // With ads disabled no request is made, interstitialAd stays as it is, and actions run
        // directly when it is null.
        if (AppPrefs.accessors.isAdsEnabled()) {
            InterstitialAd.load(getApplicationContext(), AppPrefs.accessors.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) { Intrinsics.checkNotNullParameter(loadAdError, "p0"); interstitialAd = null; }
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd_) { Intrinsics.checkNotNullParameter(interstitialAd_, "interstitialAd"); interstitialAd = interstitialAd_; }
            });
        }
    }

    private void showErrorToast(Exception e) {
        Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
    }

    public final ChapterAdapter getChapterAdapter() {
        ChapterAdapter c = chapterAdapter;
        if (c != null) return c;
        // This intrinsic always throws, so the null return is never reached; the adapter must be
        // set by setupRecyclerView first.
        Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
        return null;
    }
    public final File getDirectory() {
        File f = directory;
        if (f != null) return f;
        // Throws when read before onCreate has set the folder.
        Intrinsics.throwUninitializedPropertyAccessException("directory");
        return null;
    }
    public final boolean getEnabled() { return enabled; }
    public final ArrayList<ChapterItem> getItems() { return items; }
    public final String getFolderTitle() {
        String t = folderTitle;
        if (t != null) return t;
        // Throws when read before onCreate sets the title from the intent.
        Intrinsics.throwUninitializedPropertyAccessException("title");
        return null;
    }
    public final void setChapterAdapter(ChapterAdapter c) {
        Intrinsics.checkNotNullParameter(c, "<set-?>");
        chapterAdapter = c;
    }
    public final void setDirectory(File f) {
        Intrinsics.checkNotNullParameter(f, "<set-?>");
        directory = f;
    }
    public final void setEnabled(boolean v) { enabled = v; }
    public final void setFolderTitle(String t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        folderTitle = t;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it takes effect for this activity's views;
        // it is skipped when the stored flag is true, and the color defaults to 0.
        if (!getSharedPreferences(AppPrefs.accessors.getSupportEmail(), MODE_PRIVATE)
                .getBoolean(AppPrefs.accessors.getVersionLabel(), false)) {
            SharedPreferences prefs = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
            AppUtils.DownloadHelperActions.applyTheme(this, prefs.getInt(AppPrefs.accessors.getColorKey(), 0));
        }
        super.onCreate(savedInstanceState);
        RecyclerToolbarBinding b = RecyclerToolbarBinding.inflate(getLayoutInflater());
        binding = b;
        // The Kotlin intrinsic throws if inflation gave no binding.
        if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        setContentView(b.getRoot());
        // String.valueOf turns a missing title extra into "null", so folderTitle is never null and
        // the folder becomes <prefix>null.
        setFolderTitle(String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())));
        // Missing extras default to 0, which selects list filling and the primary list.
        sourceMode = getIntent().getIntExtra(AppPrefs.accessors.getSharePrefix(), 0);
        sourceType = getIntent().getIntExtra(AppPrefs.accessors.getDisplayName(), 0);
        // Same path that markDownloadedItems and getFileForItem build, handed to the snackbar
        // options.
        setDirectory(new File(getFilesDir().getPath().toString(),
                AppPrefs.accessors.getFolderPrefix() + getFolderTitle()));
        setupToolbar();
        setupRecyclerView();
        // Must follow setupRecyclerView, which creates the adapter it refreshes and fills the
        // items it marks.
        markDownloadedItems();
        loadInterstitialAd();
    }
}
