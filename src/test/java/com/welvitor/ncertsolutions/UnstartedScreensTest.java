/*
 * Starts screens directly from hand-built extras and checks each one's title, row count, a row's
 * visible text and the intent a row tap sends. Every extra key comes from the AppPrefs accessors
 * held in K, so the keys match the ones the screens read. start merges the extras into an explicit
 * intent and idles the main looper. list and shows search the whole window, so they work whichever
 * layout holds the list, and tap scrolls a row into view before clicking it. One test first puts a
 * PDF file on disk, because only a chapter whose file exists opens the viewer.
 */
package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welvitor.ncertsolutions.Youtube.Youtube12_playlist_Activity;
import com.welvitor.ncertsolutions.hc.Hc_vermaActivity;
import com.welvitor.ncertsolutions.rd.Rd_sharmaActivity;
import com.welvitor.ncertsolutions.sol11.Chap11Activity;
import com.welvitor.ncertsolutions.solutions.Solutions12Activity;
import com.welvitor.ncertsolutions.value_11.Value_11Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screens nothing in the app starts, each started with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {
    /**
     * Short alias for the shared accessor object that supplies the intent extra key names.
     */
    private static final AppPrefs.Accessors K = AppPrefs.accessors;

    private static <T extends Activity> T start(Class<T> type, Intent extras) {
        // putExtras copies the extras of a bare Intent into one aimed at the screen's class, so
        // callers only have to fill in extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        // Searches from the decor view and returns the first RecyclerView met depth-first,
        // wherever the layout nests it.
        return find(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * Depth-first, pre-order search. The view itself is tested before its children, and children
     * go in index order, so with several matches the first in that order wins. Returns null when
     * nothing matches.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text matches by its
        // characters alone. Only the exact whole text counts, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps row position as a person would and returns the screen it started. */
    private static Intent tap(Activity activity, int position) {
        RecyclerView recycler = list(activity);
        // Scrolling and idling binds the row so its holder exists. Idling after the click runs
        // whatever the listener posted before the started intent is read. getNextStartedActivity
        // returns null when the tap started nothing.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void value11ListsItsChaptersAndOpensADownloadedOne() throws Exception {
        // The folder sits in the files directory under the prefixed title the screen looks in.
        // Creating only chapter2.pdf means only the second chapter counts as downloaded.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), K.getFolderPrefix() + "Value Education");
        // With &&, the assert also fails when the folder already exists, since mkdirs then returns
        // false.
        assertTrue(folder.mkdirs() && new File(folder, "chapter2.pdf").createNewFile());
        Intent extras = new Intent().putExtra(K.getTitleKey(), "Value Education")
                .putExtra(K.getSharePrefix(), 0).putExtra(K.getDisplayName(), 0);
        Value_11Activity activity = start(Value_11Activity.class, extras);

        assertEquals("Value Education", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
        assertTrue(shows(list(activity), "Chapter 1"));
        // Row 0 is Chapter 1, which has no file on disk, so the tap must start nothing.
        assertNull("a chapter not downloaded opens nothing", tap(activity, 0));
        // Row 1 has its file, so the tap opens the PDF screen with the file name, the list title
        // and the chapter title as extras.
        Intent pdf = tap(activity, 1);
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("chapter2.pdf", pdf.getStringExtra(K.getFileNameKey()));
        assertEquals("Value Education", pdf.getStringExtra(K.getTitleKey()));
        assertEquals("Chapter 2", pdf.getStringExtra(K.getItemTitleKey()));
        FailingAd.chapterActionsSurvive(activity);
    }

    @Test
    public void solutionsActivityListsTheSeriesAndOpensABook() {
        Intent extras = new Intent().putExtra(K.getTitleKey(), "RD Sharma").putExtra(K.getDisplayName(), 2);
        SolutionsActivity activity = start(SolutionsActivity.class, extras);

        assertEquals("RD Sharma", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals(6, list(activity).getAdapter().getItemCount());
        // The trailing space is part of the row text, and shows only matches exact text.
        assertTrue(shows(list(activity), "RD Sharma Class 12 "));
        Intent book = tap(activity, 1);
        assertEquals(Rd_sharmaActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("RD Sharma Class 11 ", book.getStringExtra(K.getTitleKey()));
        // The book intent moves the launching index 2 into the share-prefix key and puts the
        // tapped row, 1, under the display-name key.
        assertEquals(2, book.getIntExtra(K.getSharePrefix(), -1));
        assertEquals(1, book.getIntExtra(K.getDisplayName(), -1));

        // RS Aggarwal: a class opens its grid of books.
        activity = start(SolutionsActivity.class, new Intent().putExtra(K.getTitleKey(), "RS Aggarwal").putExtra(K.getDisplayName(), 1));
        // With index 1, tapping row 2 opens the book grid screen. The same shift gives 1 under the
        // share-prefix key and the row, 2, under the display-name key.
        book = tap(activity, 2);
        assertEquals(InsideSolutionsActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(1, book.getIntExtra(K.getSharePrefix(), -1));
        assertEquals(2, book.getIntExtra(K.getDisplayName(), -1));
    }

    @Test
    public void olderSolutionsActivityListsTheSeriesAndOpensABook() {
        Intent extras = new Intent().putExtra(K.getTitleKey(), "HC Verma").putExtra(K.getDisplayName(), 4);
        Solutions_Activity activity = start(Solutions_Activity.class, extras);

        // This screen shows its title in a toolbar_title TextView instead of the toolbar's own
        // title.
        assertEquals("HC Verma", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(2, list(activity).getAdapter().getItemCount());
        assertTrue(shows(list(activity), "HC Verma Part 2"));
        Intent book = tap(activity, 1);
        assertEquals(Hc_vermaActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("HC Verma Part 2", book.getStringExtra(K.getTitleKey()));
        // The launching index 4 moves to the share-prefix key and the tapped row, 1, goes under
        // the display-name key, the same pattern as above.
        assertEquals(4, book.getIntExtra(K.getSharePrefix(), -1));
        assertEquals(1, book.getIntExtra(K.getDisplayName(), -1));
    }

    @Test
    public void solutions12ListsTheSubjectsBooksAndOpensOne() {
        Intent extras = new Intent().putExtra(K.getTitleKey(), "Physics").putExtra(K.getSharePrefix(), 0)
                .putExtra(K.getDisplayName(), 7).putExtra(K.getSectionKey(), 1);
        Solutions12Activity activity = start(Solutions12Activity.class, extras);

        assertEquals("Physics", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(3, list(activity).getAdapter().getItemCount());
        Intent book = tap(activity, 0);
        assertEquals(Chap11Activity.class.getName(), book.getComponent().getClassName());
        // Subject 7 moves to the share-prefix key and the tapped row, 0, goes under the
        // display-name key.
        assertEquals(7, book.getIntExtra(K.getSharePrefix(), -1));
        assertEquals(0, book.getIntExtra(K.getDisplayName(), -1));
    }

    @Test
    public void olderVideoGridListsSubjectsAndOpensTheirPlaylists() {
        Youtube11_Activity activity = start(Youtube11_Activity.class, new Intent().putExtra(K.getTitleKey(), "Videos"));

        assertEquals("Videos", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // Fifteen subject tiles are listed. Tapping position 3 ("Biology") sends its title and an
        // array holding a single playlist id.
        assertEquals(15, list(activity).getAdapter().getItemCount());
        assertTrue(shows(list(activity), "Physics"));
        Intent playlists = tap(activity, 3);
        assertEquals(Youtube12_playlist_Activity.class.getName(), playlists.getComponent().getClassName());
        assertEquals("Biology", playlists.getStringExtra(K.getItemTitleKey()));
        assertArrayEquals(new String[] {"PLAYaRhqFObUtLMpCp7lCnfK3bKENF8aqZ"},
                playlists.getStringArrayExtra(K.getPlaylistIdsKey()));
    }
}
