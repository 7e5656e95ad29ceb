/*
 * Drives MainActivity's home grid under Robolectric to reach each book screen, then checks the
 * screen's class, its toolbar title and the chapter titles it lists. tap scrolls the RecyclerView
 * so the row is bound, clicks it and pops the intent Robolectric recorded. start turns that intent
 * back into a running activity, so the app's own navigation is replayed instead of built by hand.
 * listed builds the launch intent directly, to try type and index pairs one at a time. The ad
 * tests swap an interstitial into the screen through accessors or reflection before the chapter
 * tap.
 */
package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvitor.ncertsolutions.dk.Dk_goelActivity;
import com.welvitor.ncertsolutions.exemplar_11.Exemplar11Activity;
import com.welvitor.ncertsolutions.hc.Hc_vermaActivity;
import com.welvitor.ncertsolutions.rd.Rd_sharmaActivity;
import com.welvitor.ncertsolutions.tr.Tr_JainActivity;
import com.welvitor.ncertsolutions.ts.Ts_grewalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The book screens opened from the home tiles: their titles, their chapters and the ad before a chapter opens. */
@RunWith(RobolectricTestRunner.class)
public class BookScreensTest {
    /**
     * Key names for extras and folders, so the intents built here carry the same keys the
     * launchers use.
     */
    private static final AppPrefs.Accessors KEYS = AppPrefs.accessors;

    /** Taps position n of the grid in activity and returns the intent the tap starts. */
    private static Intent tap(Activity activity, int n) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // Scrolling first makes the adapter bind position n; otherwise
        // findViewHolderForAdapterPosition returns null for an unbound row and the click throws.
        grid.scrollToPosition(n);
        // Runs the pending layout pass so the scrolled row is bound before it is looked up.
        ShadowLooper.idleMainLooper();
        grid.findViewHolderForAdapterPosition(n).itemView.performClick();
        // Lets click work posted to the main looper finish before the started intent is read.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read once,
        // and it is null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A fresh MainActivity each time, so tile is a 0-based position in its home grid; for example,
     * tile 3 opens Rd_sharmaActivity in the tests below.
     */
    private static Intent homeTile(int tile) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return tap(main, tile);
    }

    /** Starts the screen the intent names, as the app would. */
    private static AppCompatActivity start(Intent intent) throws Exception {
        // Loads the class the intent names so the app's own intent is replayed unchanged;
        // asSubclass throws ClassCastException if the target is not an AppCompatActivity.
        Class<? extends AppCompatActivity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        // setup runs the lifecycle through to visible, so the screen's list has its adapter before
        // it is read.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String title(Activity screen) {
        // String.valueOf turns a null title into the text null, so a missing title fails the
        // equality check with a readable value.
        return String.valueOf(((MaterialToolbar) screen.findViewById(R.id.toolbar)).getTitle());
    }

    /** The titles of the rows the screen lists. */
    private static List<String> chapters(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Idling lets the adapter lay out its rows before they are counted.
        ShadowLooper.idleMainLooper();
        List<String> titles = new ArrayList<>();
        // Only rows attached as children are read, so the result covers the laid-out rows and not
        // every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The chapters a screen lists when started with this book type and index, as the launchers send them. */
    private static List<String> listed(Class<?> screen, int type, int index) throws Exception {
        // The title is the fixed text Book; the SharePrefix key carries the book type and the
        // DisplayName key the index, the two values the screens choose their list from.
        return chapters(start(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(KEYS.getTitleKey(), "Book")
                .putExtra(KEYS.getSharePrefix(), type).putExtra(KEYS.getDisplayName(), index)));
    }

    /** Starts the screen of a home tile and checks it is the expected one. */
    private static Activity fromHome(int tile, String expected) throws Exception {
        Activity screen = start(homeTile(tile));
        // Simple names are compared, so a tile that opens the wrong screen fails here with both
        // names shown.
        assertEquals(expected, screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void exemplarTileListsTheTappedSubjectsChapters() throws Exception {
        // Tile 2 opens a grid of four subject tiles; its position 2 leads to Exemplar11Activity.
        Activity subjects = fromHome(2, "InsideSolutionsActivity");
        RecyclerView grid = subjects.findViewById(R.id.recycler_view);
        assertEquals(4, grid.getAdapter().getItemCount());
        Activity screen = start(tap(subjects, 2));
        assertEquals(Exemplar11Activity.class, screen.getClass());
        // The expected title is read from the tapped tile, not written as a literal, so this
        // checks that the tile's text is passed through to the toolbar.
        assertEquals(((TextView) grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tile_title))
                .getText().toString(), title(screen));
        assertEquals(Arrays.asList("Sets", "Relations and Functions", "Trigonometric Functions"), chapters(screen));
    }

    @Test
    public void rdSharmaTileListsSetTwo() throws Exception {
        Activity screen = fromHome(3, "Rd_sharmaActivity");
        assertEquals("RD Sharma Solutions\nClass 11", title(screen));
        assertEquals(Arrays.asList("Measurement of Angles", "Trigonometric Functions",
                "Graphs of Trigonometric Functions"), chapters(screen));
    }

    @Test
    public void hcVermaTileListsTheTappedPartsChapters() throws Exception {
        // Tile 4 opens the same InsideSolutionsActivity, here as a grid of parts; positions 0 and
        // 1 both open Hc_vermaActivity.
        Activity parts = fromHome(4, "InsideSolutionsActivity");
        Activity part1 = start(tap(parts, 0));
        assertEquals(Hc_vermaActivity.class, part1.getClass());
        assertEquals("PART 1", title(part1));
        assertEquals(Arrays.asList("Introduction to Physics", "Physics and Mathematics",
                "Rest and Motion: Kinematics"), chapters(part1));
        // The parts screen is tapped again; tap pops only the newest intent, so part 2's launch
        // can't be mixed up with part 1's.
        Activity part2 = start(tap(parts, 1));
        assertEquals("PART 2", title(part2));
        assertEquals(Arrays.asList("Heat and Temperature", "Kinetic Theory of Gases", "Calorimetry"), chapters(part2));
    }

    @Test
    public void dkGoelTileListsItsChapters() throws Exception {
        Activity screen = fromHome(5, "Dk_goelActivity");
        assertEquals("DK Goel Solutions\nClass 11", title(screen));
        assertEquals(Arrays.asList("Introduction to Accounting", "Basic Accounting Terms",
                "Theory Base of Accounting"), chapters(screen));
    }

    @Test
    public void tsGrewalTileListsItsChapters() throws Exception {
        Activity screen = fromHome(6, "Ts_grewalActivity");
        assertEquals("TS Grewal Solutions\nClass 11", title(screen));
        assertEquals(Arrays.asList("Meaning and Objectives of Accounting", "Accounting Terms",
                "Accounting Equation"), chapters(screen));
    }

    @Test
    public void trJainTileListsItsChapters() throws Exception {
        Activity screen = fromHome(7, "Tr_JainActivity");
        assertEquals("TR Jain Solutions\nClass 11", title(screen));
        assertEquals(Arrays.asList("Introduction to Economics", "Collection of Data", "Organisation of Data"),
                chapters(screen));
    }

    @Test
    public void rdSharmaLoadsASetOnlyForBookTypesTwoAndThree() throws Exception {
        // The tile's own launch lists set two; with type 3 and index 0 a different set appears,
        // while types 0 and 1, and type 3 with index 1, give an empty list rather than an error.
        assertTrue(listed(Rd_sharmaActivity.class, 0, 3).isEmpty());
        assertTrue(listed(Rd_sharmaActivity.class, 1, 3).isEmpty());
        assertEquals(Arrays.asList("Linear Inequations", "Permutations", "Combinations"),
                listed(Rd_sharmaActivity.class, 3, 0));
        assertTrue(listed(Rd_sharmaActivity.class, 3, 1).isEmpty());
    }

    @Test
    public void otherScreensPickTheirListFromTypeAndIndex() throws Exception {
        // HC Verma: book type 4 picks the part as type 1 does; other types list nothing.
        assertEquals("Heat and Temperature", listed(Hc_vermaActivity.class, 4, 1).get(0));
        assertTrue(listed(Hc_vermaActivity.class, 2, 0).isEmpty());
        // Exemplar fills only in mode 0; TS Grewal's index 1 is its second set.
        assertTrue(listed(Exemplar11Activity.class, 1, 0).isEmpty());
        assertEquals(Arrays.asList("Depreciation", "Provisions and Reserves"), listed(Ts_grewalActivity.class, 6, 1));
        // DK Goel and TR Jain have one list, for their own tile's type and index 0.
        assertTrue(listed(Dk_goelActivity.class, 5, 1).isEmpty());
        assertTrue(listed(Tr_JainActivity.class, 6, 0).isEmpty());
    }

    /** An ad that notes whether the chapter had opened when it was shown. */
    private static final class SeenAd extends InterstitialAd {
        /**
         * Stays null until show runs, so a later FALSE also proves that show was called.
         */
        Boolean openedFirst;

        @Override
        public void show(Activity activity) {
            // peek leaves the intent queued for openFirstChapter's own check; a non-null value
            // here would mean the PDF screen started before the ad showed.
            openedFirst = shadowOf(activity).peekNextStartedActivity() != null;
            super.show(activity);
        }
    }

    /**
     * Starts the tile's screen with its first chapter's file in the book folder, lets the stand-in's
     * ad arrive, holds ad in its place and taps the chapter: the PDF screen opens with that file.
     */
    private static void openFirstChapter(int tile, String fileName, InterstitialAd ad) throws Exception {
        // The tile's intent carries the book title, which names the folder the screen checks for
        // downloaded files.
        Intent intent = homeTile(tile);
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                KEYS.getFolderPrefix() + intent.getStringExtra(KEYS.getTitleKey()));
        book.mkdirs();
        // An empty file is enough, because the file's existence in the book folder marks the
        // chapter downloaded, so the tap opens it instead of starting nothing.
        new File(book, fileName).createNewFile();
        Activity screen = start(intent);
        // Idling lets the screen's ad load callback run, so an ad is in place before it is
        // replaced.
        ShadowLooper.idleMainLooper();
        if (screen instanceof Ts_grewalActivity) {
            // TS Grewal's loaded ad is checked before it is replaced; TR Jain's is replaced
            // without that check.
            assertNotNull(Ts_grewalActivity.getInterstitialAd((Ts_grewalActivity) screen));
            Ts_grewalActivity.setInterstitialAd((Ts_grewalActivity) screen, ad);
        } else {
            Tr_JainActivity.accessSetInterstitialAd((Tr_JainActivity) screen, ad);
        }
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Popping the intent here also confirms the launch happened after SeenAd recorded what it
        // saw at show time.
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(fileName, pdf.getStringExtra(KEYS.getFileNameKey()));
    }

    @Test
    public void aHeldAdThatFailsToShowStopsNoTapOrLongPress() throws Exception {
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The first fragment is the home grid; it keeps its own interstitialAd field, and holdIn
        // puts a FailingAd there.
        Object home = main.getSupportFragmentManager().getFragments().get(0);
        FailingAd ad = FailingAd.holdIn(home);
        // Tile 0 still opens its screen, although the ad's show fails at once.
        assertEquals(InsideSolutionsActivity.class.getName(), tap(main, 0).getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        // After the failure the fragment no longer holds that same ad object, so a failed ad is
        // not kept for the next tap.
        assertNotSame(ad, FailingAd.field(home, "interstitialAd"));

        // Tiles 2 and 4 reach a chapter list through their subject or part grid at position 0;
        // tiles 5 to 7 and 3 open a chapter list directly.
        FailingAd.chapterActionsSurvive(start(tap(start(homeTile(2)), 0)));
        FailingAd.chapterActionsSurvive(start(tap(start(homeTile(4)), 0)));
        for (int tile = 5; tile <= 7; tile++) {
            FailingAd.chapterActionsSurvive(start(homeTile(tile)));
        }
        FailingAd.chapterActionsSurvive(start(homeTile(3)));
    }

    @Test
    public void tsAndTrShowAHeldAdBeforeOpeningAChapterAndOpenAtOnceWithoutOne() throws Exception {
        SeenAd tsAd = new SeenAd();
        SeenAd trAd = new SeenAd();
        openFirstChapter(6, "ts_1.pdf", tsAd);
        openFirstChapter(7, "tr_1.pdf", trAd);
        // FALSE, not null: show ran, and at that moment the PDF intent had not yet been started.
        assertEquals(Boolean.FALSE, tsAd.openedFirst);
        assertEquals(Boolean.FALSE, trAd.openedFirst);
        // With no ad held, the tap must open the PDF screen at once; openFirstChapter's asserts
        // check that, and createNewFile just returns false for the file that already exists.
        openFirstChapter(6, "ts_1.pdf", null);
        openFirstChapter(7, "tr_1.pdf", null);
    }
}
