/*
 * Lists one book's chapters as PDFs. It lets the user download them by long press, open downloaded
 * ones by tap, and open per-chapter options from a menu. onCreate reads the title and two integer
 * extras from the launching intent. It then builds the toolbar and the RecyclerView, fills the
 * chapter list from ChapterDataLoader, and flags chapters whose files already exist under the
 * app's files directory. It also preloads an interstitial ad. The interstitialAd field is shared
 * by the tap and long-press handlers: each one shows a loaded ad first and does its work once the
 * ad is dismissed, then requests the next ad.
 */
package com.welvitor.ncertsolutions.hc;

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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import ui.ChapterSnackbars;

import adapter.ChapterAdapter;

import app.ui.binding.RecyclerToolbarBinding;

import data.ChapterDataLoader;

import utils.AppUtils;
import utils.ChapterItem;

/**
 * The binding, title, directory and adapter are set during onCreate, and their getters throw if
 * read before that point. Handlers and helpers therefore depend on onCreate having finished.
 */
public final class Hc_vermaActivity extends AppCompatActivity {
   private RecyclerToolbarBinding binding;
   /**
    * Holds at most one loaded ad. It is null until a load succeeds, after a load fails, and as
    * soon as an ad is shown, so one ad is never shown twice.
    */
   private InterstitialAd interstitialAd;
   public ChapterAdapter chapter_adapter;
   /**
    * Set in onCreate to the same folder that markDownloadedChapters scans, and handed to the
    * options snackbar.
    */
   public File directory;
   public String title;
   private ArrayList<ChapterItem> chapters = new ArrayList<>();
   /**
    * Starts true. The long-press handler sets it back to true after a download that skipped the
    * ad.
    */
   private boolean selectionMode = true;
   /**
    * Read from intent extras in onCreate with a default of 0. sourceType and sourceMode together
    * pick which chapter set setupRecyclerView loads.
    */
   private int sourceType;
   private int sourceMode;

   /**
    * Extras are keyed by AppPrefs getters, and the receiving activity must read the same keys. The
    * title goes under getTitleKey, the same key onCreate reads its title from.
    */
   private final void openPdf(View view, int position) {
      Intent intent = new Intent(this, PdfActivity.class);
      AppPrefs.Accessors prefs = AppPrefs.accessors;
      // position must be a valid index into chapters. The tap handler catches the exception an
      // out-of-range index raises and shows it as a toast.
      intent.putExtra(prefs.getFileNameKey(), this.chapters.get(position).getFileName());
      intent.putExtra(prefs.getTitleKey(), this.getChapterTitle());
      intent.putExtra(prefs.getItemTitleKey(), this.chapters.get(position).getTitle());
      this.startActivity(intent);
   }

   /**
    * Gathers the file, list, adapter, folder and coordinator so ChapterSnackbars can act on one
    * chapter, for example deleting its file. Called from the adapter's menu callback.
    */
   private final void showPdfOptions(int position) {
      File pdfFile = this.getPdfFile(position);
      ArrayList<ChapterItem> chapters = this.chapters;
      ChapterAdapter adapter = this.getChapterAdapter();
      File directory = this.getDirectory();
      RecyclerToolbarBinding currentBinding = this.binding;
      // Throws when binding is unset, which only happens if this runs before onCreate inflates the
      // layout.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      CoordinatorLayout coordinatorLayout = currentBinding.coordinator;
      Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
      ChapterSnackbars.showOptions(this, chapters, position, pdfFile, adapter, directory, coordinatorLayout);
   }

   private final File getPdfFile(int position) {
      // The path is the files dir, then getFolderPrefix, title, "/" and the file name joined with no
      // extra separator. It must match the directory scanned in markDownloadedChapters. For title
      // "T" and file "a.pdf" the child path ends in "T/a.pdf".
      return new File(this.getFilesDir().getPath().toString(), AppPrefs.accessors.getFolderPrefix() + this.getChapterTitle() + "/" + this.chapters.get(position).getFileName());
   }

   /**
    * Uses the binding's toolbar as the action bar and hides the default title. The intent's title
    * text is then set on the toolbar itself, so the same title appears there.
    */
   private final void setupToolbar() {
      RecyclerToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      this.setSupportActionBar(currentBinding.toolbar);
      ActionBar actionbar = this.getSupportActionBar();
      // Each flag is set through a fresh getSupportActionBar call with its own null check, so a
      // missing action bar skips the setting instead of throwing.
      if (actionbar != null) {
         actionbar.setDisplayShowTitleEnabled(false);
      }

      actionbar = this.getSupportActionBar();
      if (actionbar != null) {
         actionbar.setDisplayHomeAsUpEnabled(true);
      }

      actionbar = this.getSupportActionBar();
      if (actionbar != null) {
         actionbar.setDisplayShowHomeEnabled(true);
      }

      actionbar = this.getSupportActionBar();
      if (actionbar != null) {
         actionbar.setTitle("");
      }

      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.toolbar.setTitle(this.getIntent().getStringExtra(AppPrefs.accessors.getTitleKey()));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      Hc_vermaActivity activity = this;
      // The toolbar's up arrow just finishes this activity and returns to the previous screen.
      currentBinding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
   }

   private static final void onNavigationClick(Hc_vermaActivity activity, View view) {
      activity.finish();
   }

   private final void setupRecyclerView() {
      // The same "HC%20Verma/" segment is used in the download URL built in onItemLongClick, so
      // the two strings must stay in step.
      this.setChapterAdapter(new ChapterAdapter(this.chapters, this.getChapterTitle(), "HC%20Verma/", this, new ChapterAdapter.ChapterAdapterListener() {
         @Override
         public void onItemClick(View view, int position) {
            Intrinsics.checkNotNullParameter(view, "view");

            try {
               // A tap on a chapter that is not yet downloaded does nothing. Downloading starts
               // only from a long press.
               if (!Hc_vermaActivity.this.getChapters().get(position).isDownloaded()) {
                  return;
               }

               // With an ad loaded, the PDF waits for the ad's callbacks. Without one, it opens at
               // once and a new ad is requested for the next tap.
               if (Hc_vermaActivity.this.interstitialAd != null) {
                  InterstitialAd ad = Hc_vermaActivity.this.interstitialAd;
                  if (ad != null) {
                     ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                           Hc_vermaActivity.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                           Intrinsics.checkNotNullParameter(adError, "adError");
                           // A failure to show is handled as if the ad was shown and then
                           // dismissed. The field is cleared, the PDF still opens and a new ad is
                           // requested.
                           onAdShowedFullScreenContent();
                           onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                           // The PDF opens only after the ad is dismissed or fails to show. The next ad is
                           // requested right after.
                           Hc_vermaActivity.this.openPdf(view, position);
                           Hc_vermaActivity.this.requestInterstitialAd();
                        }
                     });
                  }

                  // The field is read again here, after the callback has been attached to that
                  // same ad.
                  InterstitialAd adToShow = Hc_vermaActivity.this.interstitialAd;
                  if (adToShow != null) {
                     adToShow.show(Hc_vermaActivity.this);
                  }
               } else {
                  Hc_vermaActivity.this.openPdf(view, position);
                  Hc_vermaActivity.this.requestInterstitialAd();
               }
            } catch (Exception e) {
               // Any exception, such as a bad index or a failure to start PdfActivity, becomes a
               // short toast instead of a crash.
               Hc_vermaActivity.this.showToast(e);
            }

         }

         @Override
         public void onItemMenu(View view, int position) {
            Intrinsics.checkNotNullParameter(view, "view");

            try {
               // Errors from building the path or showing the snackbar are caught and shown as a
               // toast.
               Hc_vermaActivity.this.showPdfOptions(position);
            } catch (Exception e) {
               Hc_vermaActivity.this.showToast(e);
            }

         }

         @Override
         public void onMessage(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            Hc_vermaActivity act = Hc_vermaActivity.this;
            RecyclerToolbarBinding currentBinding = act.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            CoordinatorLayout coordinatorLayout = currentBinding.coordinator;
            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "coordinatorLayout");
            // Messages from the adapter appear as a snackbar on the coordinator layout, so they
            // stay above the list.
            ChapterSnackbars.make(act, coordinatorLayout, message).show();
         }

         @Override
         public void onItemDelete(int position) {
            File file = Hc_vermaActivity.this.getPdfFile(position);

            try {
               // The row leaves the adapter only when File.delete returns true. A missing or
               // locked file keeps its row.
               if (file.delete()) {
                  Hc_vermaActivity.this.getChapterAdapter().removeItem(position);
               }
            } catch (Exception e) {
               // deletion failures are ignored
            }

         }

         @Override
         public void onItemLongClick(View view, int position) {
            Intrinsics.checkNotNullParameter(view, "view");
            // For base "B/", folder "c1/" and file "a.pdf", the URL is "B/HC%20Verma/c1/a.pdf".
            // The folder value and the file name are joined as they are, with nothing added
            // between them.
            String url = AppPrefs.accessors.getDownloadBaseUrl() + "HC%20Verma/" + Hc_vermaActivity.this.getChapters().get(position).getFolder() + Hc_vermaActivity.this.getChapters().get(position).getFileName();
            // While selectionMode is true, the click may go through an interstitial first. When it
            // is false, the download runs at once without an ad and selectionMode is set back to
            // true.
            if (Hc_vermaActivity.this.isSelectionMode()) {
               if (Hc_vermaActivity.this.interstitialAd != null) {
                  InterstitialAd ad = Hc_vermaActivity.this.interstitialAd;
                  if (ad != null) {
                     ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                           Hc_vermaActivity.this.interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                           Intrinsics.checkNotNullParameter(adError, "adError");
                           onAdShowedFullScreenContent();
                           onAdDismissedFullScreenContent();
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                           // Runs after dismissal, or straight after a failed show through
                           // onAdFailedToShowFullScreenContent, so the download always happens.
                           AppUtils.DownloadHelperActions.download(view, position, url, Hc_vermaActivity.this.getChapters());
                           Hc_vermaActivity.this.requestInterstitialAd();
                        }
                     });
                  }

                  InterstitialAd adToShow = Hc_vermaActivity.this.interstitialAd;
                  if (adToShow != null) {
                     adToShow.show(Hc_vermaActivity.this);
                  }
               } else {
                  AppUtils.DownloadHelperActions.download(view, position, url, Hc_vermaActivity.this.getChapters());
                  Hc_vermaActivity.this.requestInterstitialAd();
               }
            } else {
               // This path starts the download with no ad and does not request one.
               AppUtils.DownloadHelperActions.download(view, position, url, Hc_vermaActivity.this.getChapters());
               Hc_vermaActivity.this.setSelectionMode(true);
            }

         }
      }));
      LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
      RecyclerToolbarBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Sets up the list once for the whole activity: fixed size, a vertical LinearLayoutManager,
      // nested scrolling, then the adapter built above.
      currentBinding.recycler.setHasFixedSize(true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.recycler.setLayoutManager(recyclerViewLayoutManager);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.recycler.setNestedScrollingEnabled(true);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.recycler.setAdapter(this.getChapterAdapter());
      // Chapters load only into an empty list, so a second call does not add duplicates.
      // sourceType 1 or 4 loads, and any other type, including the default 0, leaves the list
      // empty. sourceMode 0 loads part 1, 1 loads part 2, and other modes load
      // nothing.
      if (this.chapters.isEmpty()) {
         // Trace: sourceType 4 with sourceMode 1 calls loadPart2, and sourceType 1 with sourceMode
         // 0 calls loadPart1. Types 1 and 4 take identical branches.
         int type = this.sourceType;
         if (type != 1) {
            if (type == 4) {
               int mode = this.sourceMode;
               if (mode != 0) {
                  if (mode == 1) {
                     ChapterDataLoader.INSTANCE.loadPart2(this.chapters);
                  }
               } else {
                  ChapterDataLoader.INSTANCE.loadPart1(this.chapters);
               }
            }
         } else {
            int mode = this.sourceMode;
            if (mode != 0) {
               if (mode == 1) {
                  ChapterDataLoader.INSTANCE.loadPart2(this.chapters);
               }
            } else {
               ChapterDataLoader.INSTANCE.loadPart1(this.chapters);
            }
         }
      }

      // Called even when nothing loaded, so the adapter redraws whatever the list holds.
      this.getChapterAdapter().refresh();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // The theme color comes from the app's preferences file, with 0 when unset. It is applied
      // before super.onCreate so the views are created with it.
      AppPrefs.Accessors prefs = AppPrefs.accessors;
      SharedPreferences sharedPrefs = this.getSharedPreferences(prefs.getPrefsFileName(), MODE_PRIVATE);
      AppUtils.DownloadHelperActions.applyTheme(this, sharedPrefs.getInt(prefs.getColorKey(), 0));
      super.onCreate(savedInstanceState);
      RecyclerToolbarBinding inflated = RecyclerToolbarBinding.inflate(this.getLayoutInflater());
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      this.setContentView(inflated.getRoot());
      String chapterTitle = this.getIntent().getStringExtra(prefs.getTitleKey());
      // String.valueOf turns a missing title extra into the text "null", so the folder name
      // becomes the prefix followed by "null" instead of failing.
      this.setChapterTitle(String.valueOf(chapterTitle));
      // The extras are keyed by the getSharePrefix and getDisplayName values, and the caller must
      // use the same keys for these ints.
      this.sourceType = this.getIntent().getIntExtra(prefs.getSharePrefix(), 0);
      this.sourceMode = this.getIntent().getIntExtra(prefs.getDisplayName(), 0);
      // The path matches the one markDownloadedChapters builds and the parent folder used by
      // getPdfFile.
      File chapterDirectory = new File(this.getFilesDir().getPath(), prefs.getFolderPrefix() + this.getChapterTitle());
      this.setDirectory(chapterDirectory);
      this.setupToolbar();
      // The order matters: setupRecyclerView needs the binding and title and creates the adapter.
      // markDownloadedChapters then needs that adapter and the loaded chapters.
      this.setupRecyclerView();
      this.markDownloadedChapters();
      this.requestInterstitialAd();
   }

   /**
    * Marks a chapter as downloaded when a file in the book's folder has exactly its file name.
    * Names that match no chapter are ignored.
    */
   private final void markDownloadedChapters() {
      File file = new File(this.getFilesDir().getPath(), AppPrefs.accessors.getFolderPrefix() + this.getChapterTitle());
      if (!file.exists()) {
         // A folder that does not yet exist is created, and nothing is marked because it cannot
         // hold any files.
         file.mkdirs();
      } else {
         Iterator iterator = ArrayIteratorKt.iterator(file.listFiles());

         while (iterator.hasNext()) {
            File downloadedFile = (File) iterator.next();
            int j = 0;

            // Each file is compared with every chapter, so duplicate file names in the list are
            // all marked.
            for (int n = this.chapters.size(); j < n; ++j) {
               if (Intrinsics.areEqual(downloadedFile.getName(), this.chapters.get(j).getFileName())) {
                  this.chapters.get(j).setDownloaded(true);
               }
            }
         }

         // Refreshes once after all flags are set instead of once per match.
         this.getChapterAdapter().refresh();
      }
   }

   /**
    * Does nothing when ads are disabled in AppPrefs. interstitialAd then stays null and taps and
    * long presses act at once.
    */
   private final void requestInterstitialAd() {
      AdRequest adRequest = new AdRequest.Builder().build();
      Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
      AppPrefs.Accessors prefs = AppPrefs.accessors;
      if (prefs.isAdsEnabled()) {
         // Loads with the application context, so the callback does not hold on to this activity's
         // context.
         InterstitialAd.load(this.getApplicationContext(), prefs.getAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError p0) {
               Intrinsics.checkNotNullParameter(p0, "p0");
               // A failed load leaves no ad, so the next action runs without one.
               Hc_vermaActivity.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
               Hc_vermaActivity.this.interstitialAd = interstitialAd;
            }
         });
      }

   }

   private final void showToast(Exception e) {
      // The exception's toString text is shown to the user.
      Toast.makeText(this.getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
   }

   /**
    * Throws until setupRecyclerView has stored an adapter.
    */
   public final ChapterAdapter getChapterAdapter() {
      ChapterAdapter adapter = this.chapter_adapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("chapter_adapter");
         return null;
      }
   }

   /**
    * Throws until onCreate has set the folder.
    */
   public final File getDirectory() {
      File dir = this.directory;
      if (dir != null) {
         return dir;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("directory");
         return null;
      }
   }

   public final boolean isSelectionMode() {
      return this.selectionMode;
   }

   /**
    * Returns the field itself, so callers' changes show up in the adapter's data.
    */
   public final ArrayList<ChapterItem> getChapters() {
      return this.chapters;
   }

   /**
    * Throws until onCreate has stored the title from the intent.
    */
   public final String getChapterTitle() {
      String currentTitle = this.title;
      if (currentTitle != null) {
         return currentTitle;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("title");
         return null;
      }
   }

   public final void setChapterAdapter(ChapterAdapter adapter) {
      Intrinsics.checkNotNullParameter(adapter, "<set-?>");
      this.chapter_adapter = adapter;
   }

   public final void setDirectory(File dir) {
      Intrinsics.checkNotNullParameter(dir, "<set-?>");
      this.directory = dir;
   }

   /**
    * Read by the long-press handler to decide whether an ad may come before the download.
    */
   public final void setSelectionMode(boolean enabled) {
      this.selectionMode = enabled;
   }

   public final void setChapterTitle(String newTitle) {
      Intrinsics.checkNotNullParameter(newTitle, "<set-?>");
      this.title = newTitle;
   }
}
