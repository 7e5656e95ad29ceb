/*
 * Chapter list screen. It reads a title, type and prefix from the launching intent, builds a
 * toolbar and a RecyclerView of ChapterItems, and flags items whose files already sit under the
 * app's files directory. A tap on a downloaded item opens PdfActivity and a long-click starts a
 * download; when an interstitial is loaded, each action waits for that ad to finish. The ad
 * callbacks reach back through the static accessors to open, download, clear the stored ad and
 * load the next one. The interstitialAd field is the shared state: null means no ad is ready, so
 * actions run directly and a new load starts.
 */
package com.welvitor.ncertsolutions.ts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.PdfActivity;

import java.io.File;
import java.util.ArrayList;

import adapter.ChapterAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import data.ChapterData;

import app.ui.binding.RecyclerToolbarBinding;

import ui.ChapterSnackbars;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.AppUtils;
import utils.ChapterItem;

public final class Ts_grewalActivity extends AppCompatActivity
{
    /**
     * Null until a load succeeds, after a failed load, and after an ad has been shown; the click
     * handlers branch on it.
     */
    private InterstitialAd interstitialAd;

    public ChapterAdapter chapter_adapter ;

    /**
     * When false, the next long-click downloads without any ad and then sets this back to true.
     */
    private boolean normal_mode = true;

    public File directory ;

    public String title;

    /**
     * TYPE and PREFIX come from intent int extras that default to 0; together they choose which
     * ChapterData set fills the list.
     */
    private int TYPE = 0;

    private int PREFIX = 0;

    /**
     * The same list object is handed to the adapter, the snackbar options and the download helper,
     * so edits to it show up everywhere.
     */
    private ArrayList<ChapterItem> items = new ArrayList<>();

    private RecyclerToolbarBinding binding;

    /**
     * Loading is asynchronous: the field is filled only later, in the callback, so an ad is never
     * available right after this call returns. When ads are disabled, nothing is requested and the
     * field keeps its current value.
     */
    private final void loadInterstitialAd()
    {
        AdRequest build = new AdRequest.Builder( ).build( ) ;

        AppPrefs.Accessors accessors = AppPrefs.accessors;

        if (accessors.isAdsEnabled( ) ) { // For ads

            InterstitialAd.load(getApplicationContext( ) , accessors.getAdUnitId( ) , build ,  new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load stores null, so the next tap or long-click runs its
                            // action directly and starts another load.
                            Ts_grewalActivity.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            Ts_grewalActivity.this.interstitialAd = interstitialAd;
                        }
                    }); // For ads
        }
    }

    /**
     * Runs after setupRecyclerView has filled the items. Every file name in the folder is compared
     * with every item's file name, and each match sets downloaded. If two items share a file name,
     * both are flagged.
     */
    private final void markDownloadedChapters()
    {
        // The directory is filesDir/<getFolderPrefix()><title>. A newly created one is empty, so
        // there is nothing to mark on first launch.
        File file = new File(getFilesDir( ). getPath( ) , ((AppPrefs.accessors.getFolderPrefix( ) + ( Ts_grewalActivity.this.title)) ) );
        if (!file.exists( ) ) {
            file.mkdirs( ) ;
        }
        else {
            // Flag every chapter whose file is already on disk
            for (File downloadedFile : file.listFiles( ) ) {
                String fileName = downloadedFile.getName( ) ;
                int count = this.items.size( ) ;
                for (int index = 0; index < count; index ++) {
                    if (fileName.equals(( this.items.get(index)).getFileName( ) ))
                        ( this.items.get(index)).setDownloaded(true) ;
                }
            }
            // Only this branch refreshes the list, because a newly created folder flags nothing.
            getChapterAdapter( ) .notifyDataSetChanged( ) ;
        }
    }

    /**
     * Sends the file name, the list title and the item title to PdfActivity under keys taken from
     * AppPrefs.
     */
    private final void launchPdfViewer(View view , int position)
    {
        Intent intent = new Intent(Ts_grewalActivity.this , PdfActivity.class) ;
        AppPrefs.Accessors accessors = AppPrefs.accessors ;
        intent.putExtra(accessors.getFileNameKey( ) , ( this.items.get(position)).getFileName( ) ) ;
        intent.putExtra(accessors.getTitleKey( ) , getChapterTitle( ) ) ;
        intent.putExtra(accessors.getItemTitleKey( ) , ( this.items.get(position)).getTitle( ) ) ;
        startActivity(intent) ;
    }

    /**
     * Shared by delete, the options menu and the chapterFileOf accessor, so all three resolve the
     * same path.
     */
    private final File getChapterFile(int position)
    {
        // Example: with getFolderPrefix() "p" and title "T", chapter "c.pdf" resolves to
        // filesDir/pT/c.pdf, inside the directory field.
        return new File(getFilesDir( ). getPath( ).toString( ) ,
                AppPrefs.accessors.getFolderPrefix( ) + getChapterTitle( ) + "/" + ( this.items.get(position)).getFileName( ) ) ;
    }

    /**
     * Collects the file, list, adapter, folder and coordinator, and hands them to
     * ChapterSnackbars, which shows the options for this row.
     */
    private final void showItemOptions(int position)
    {

        File file = getChapterFile(position) ;

        ArrayList<ChapterItem> items = this.items ;
        ChapterAdapter adapter = getChapterAdapter( ) ;
        File directory = getDirectory( ) ;
        CoordinatorLayout coordinatorLayout = binding .coordinator ;
        ChapterSnackbars.showOptions(Ts_grewalActivity.this , items , position , file , adapter , directory , coordinatorLayout) ;
    }

    // Accessors used by the ad callbacks
    public static final void openPdfViewer(Ts_grewalActivity activity , View view , int position) {
        activity.launchPdfViewer(view , position) ;
    }

    public static final void openItemOptions(Ts_grewalActivity activity , int position) {
        activity.showItemOptions(position) ;
    }

    public static final RecyclerToolbarBinding getBinding(Ts_grewalActivity activity) {
        return activity.binding ;
    }

    public static final File chapterFileOf(Ts_grewalActivity activity , int position) {
        return activity.getChapterFile(position) ;
    }

    /**
     * The ad callbacks use these static accessors; setInterstitialAd with null marks the current
     * ad as used.
     */
    public static final InterstitialAd getInterstitialAd(Ts_grewalActivity activity) {
        return activity.interstitialAd ;
    }

    public static final void requestInterstitialAd(Ts_grewalActivity activity) {
        activity.loadInterstitialAd() ;
    }

    public static final void setInterstitialAd(Ts_grewalActivity activity , InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd ;
    }

    public static final void showError(Ts_grewalActivity activity , Exception exception) {
        activity.showErrorToast(exception) ;
    }

    /**
     * The action bar title is blanked so that only the toolbar's own title, taken from the
     * intent's title extra, is displayed; the navigation button finishes the activity.
     */
    private final void setupToolbar()
    {
        setSupportActionBar(( binding .toolbar ) ) ;
        ActionBar actionBar1 = getSupportActionBar( ) ;
        if (actionBar1 != null) {
            actionBar1.setDisplayShowTitleEnabled(false);
        }
        ActionBar actionBar2 = getSupportActionBar( ) ;
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar( ) ;
        if (actionBar3 != null) {
            actionBar3.setDisplayShowHomeEnabled(true);
        }
        ActionBar actionBar4 = getSupportActionBar( );
        if (actionBar4 != null) {
            actionBar4.setTitle("");
        }
        (binding.toolbar ).setTitle(getIntent( ).getStringExtra(AppPrefs.accessors.getTitleKey( ) ) ) ;
        (binding.toolbar ).setNavigationOnClickListener( ( view -> {
            Ts_grewalActivity.this.finish() ;
        }) ) ;
    }

    private final void setupRecyclerView()
    {
        // The adapter is built before the items are loaded further down; the notifyDataSetChanged
        // at the end then shows them.
        this.chapter_adapter = new ChapterAdapter(this.items , getChapterTitle( ) ,
                "TSgrewal/" , Ts_grewalActivity.this , new ChapterAdapter.ChapterAdapterListener( ) {
                    @Override
                    public void onItemClick(View view , int position)
                    {
                        try
                        {
                            // Taps on items not yet downloaded do nothing here.
                            if (( Ts_grewalActivity.this.items.get(position)).isDownloaded( ) ) {
                                // With an ad ready, AdOpenCallback is attached before show, so the
                                // viewer opens only after the ad is dismissed or fails to show.
                                if (Ts_grewalActivity.this.interstitialAd != null) { // For ads
                                    InterstitialAd ad2 = interstitialAd ;
                                    if (ad2 != null) {
                                        ad2.setFullScreenContentCallback(new AdOpenCallback(Ts_grewalActivity.this, view, position));
                                    }
                                    InterstitialAd ad3 = interstitialAd;
                                    if (ad3 != null) {
                                        ad3.show(Ts_grewalActivity.this);
                                    }
                                } else {
                                    // With no ad ready, the viewer opens at once and a load starts
                                    // for the next tap.
                                    launchPdfViewer(view, position);
                                    loadInterstitialAd() ; // For ads
                                }
                            }
                        }
                        catch ( Exception ex )
                        {
                            // Any exception, for example from a position outside the list, is
                            // shown as a toast instead of closing the screen.
                            showErrorToast( ex ) ;
                        }
                    }
                    @Override
                    public void onItemDelete(int position) {
                        // The row is removed only when File.delete returns true; a false result or
                        // an exception leaves the list unchanged.
                        File file = getChapterFile(position) ;
                        try {
                            boolean isDeleted = file.delete( ) ;
                            if (isDeleted) {
                                getChapterAdapter( ) .removeItem(position) ;
                            }
                        }
                        catch (Exception e) { }
                    }
                    @Override
                    public void onItemLongClick(View view , int position)
                    {
                        // Built once before the branch, so the direct path and AdShareCallback get
                        // the same value. It is getDownloadBaseUrl() + "TSgrewal/" + subfolder +
                        // file name, with no separators added.
                        String downloadUrl = AppPrefs.accessors.getDownloadBaseUrl() + "TSgrewal/" + items.get(position).getFolder() + items.get(position).getFileName();
                        if (getNormalMode( )) {

                            // Mirrors onItemClick: the download waits for the ad, or runs at once
                            // and triggers a new load when no ad is ready.
                            if (Ts_grewalActivity.this.interstitialAd != null) { // For ads
                                InterstitialAd ad2 = interstitialAd ;
                                if (ad2 != null) {
                                    ad2.setFullScreenContentCallback(new AdShareCallback(view, position, downloadUrl, Ts_grewalActivity.this));
                                }
                                InterstitialAd ad3 = interstitialAd;
                                if (ad3 != null) {
                                    ad3.show(Ts_grewalActivity.this);
                                }
                            } else {
                                AppUtils.DownloadHelperActions.download(view , position , downloadUrl , Ts_grewalActivity.this.items) ;
                                loadInterstitialAd() ; // For ads
                            }

                        }
                        else {
                            // Outside normal mode, the download skips the ad path; normal mode is
                            // then restored, so the following long-click goes through the ad check
                            // again.
                            AppUtils.DownloadHelperActions.download(view , position , downloadUrl , Ts_grewalActivity.this.items) ;
                            setNormalMode(true);
                        }
                    }

                    @Override
                    public void onMessage(String message )
                    {
                        CoordinatorLayout coordinatorLayout = binding .coordinator ;
                        // Messages appear as a snackbar anchored to the coordinator layout.
                        ChapterSnackbars.make(Ts_grewalActivity.this , coordinatorLayout , message).show( ) ;
                    }

                    @Override
                    public void onItemMenu(View view , int position)
                    {
                        try {
                            showItemOptions( position ) ;
                        }
                        catch ( Exception ex ) {
                            showErrorToast( ex ) ;
                        }
                    }
                }) ;
        // The default LinearLayoutManager lays the rows out as a vertical list.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this) ;
        (binding.recycler ).setHasFixedSize(true) ;
        (binding.recycler ).setLayoutManager(gridLayoutManager) ;
        (binding.recycler ).setNestedScrollingEnabled(true) ;
        (binding.recycler ).setAdapter(getChapterAdapter( ) ) ;
        // Filling happens only when the list is empty, so a repeated call adds no duplicates.
        // Example: TYPE 6 with PREFIX 1 adds the second set. Any other TYPE, or a PREFIX other
        // than 0 or 1, leaves the list empty.
        if (this.items.isEmpty() && this.TYPE == 6) {
            int i = this.PREFIX ;
            if (i == 0) {
                ChapterData.INSTANCE.addFirstSet(this.items) ;
            }
            else if (i == 1) {
                ChapterData.INSTANCE.addSecondSet(this.items) ;
            }
        }
        getChapterAdapter().notifyDataSetChanged() ;
    }

    private final void showErrorToast(Exception exception) {
        // The toast shows exception.toString(), which gives the class name followed by the
        // message.
        Toast.makeText(getApplicationContext( ) , exception.toString( ) , Toast.LENGTH_SHORT).show( ) ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme is applied before super.onCreate and before inflation, so the views are built
        // with it; a missing color key falls back to 0.
        SharedPreferences themePreference = getSharedPreferences(
                AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE) ;
        AppUtils.DownloadHelperActions.applyTheme(this , themePreference.getInt( AppPrefs.accessors.getColorKey(), 0)) ;

        super.onCreate( savedInstanceState ) ;
        this.binding = RecyclerToolbarBinding.inflate( getLayoutInflater( ) );
        setContentView(( this . binding ) . getRoot( ) );
        // String.valueOf turns a missing title extra into the text "null", so the folder then
        // becomes getFolderPrefix() + "null".
        this.title = String.valueOf(getIntent().getStringExtra(AppPrefs.accessors.getTitleKey())) ;
        // TYPE and PREFIX are read under the keys returned by getSharePrefix and getDisplayName,
        // each defaulting to 0.
        this.TYPE = getIntent( ) .getIntExtra( AppPrefs.accessors.getSharePrefix( ) , 0 ) ;
        this.PREFIX = getIntent( ) .getIntExtra( AppPrefs.accessors.getDisplayName( ) , 0 ) ;
        // Same path markDownloadedChapters builds: getFolderPrefix() and title joined with no
        // separator.
        this.directory = new File(getFilesDir( ).getPath( ) .toString( ) , ((AppPrefs.accessors.getFolderPrefix( ) + ( Ts_grewalActivity.this.title)) ) ) ;
        // Order matters here: binding and title must be set first; the list must be filled before
        // markDownloadedChapters flags items; the ad load comes last.
        setupToolbar( ) ;
        setupRecyclerView( ) ;
        markDownloadedChapters( ) ;
        loadInterstitialAd( ) ; // for ads
    }

    public final ChapterAdapter getChapterAdapter() {
        return this.chapter_adapter ;
    }

    public final File getDirectory() {
        return this.directory ;
    }

    public final boolean getNormalMode() {
        return this.normal_mode ;
    }

    /**
     * Returns the live list rather than a copy; AdShareCallback passes it to the download helper.
     */
    public final ArrayList<ChapterItem> getItems() {
        return this.items ;
    }

    public final String getChapterTitle() {
        return this.title ;
    }

    public final void setChapterAdapter(ChapterAdapter adapter) {
        this.chapter_adapter = adapter ;
    }

    public final void setDirectory(File file) {
        this.directory = file ;
    }

    /**
     * Only the long-click handler reads this flag.
     */
    public final void setNormalMode(boolean z) {
        this.normal_mode = z ;
    }

    public final void setChapterTitle(String title) {
        this.title = title ;
    }

}
