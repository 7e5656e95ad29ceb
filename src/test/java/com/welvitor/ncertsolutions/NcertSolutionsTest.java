/*
 * Drives the path from the home grid through the subject grid and a subject's book grid to a
 * book's chapter list, checking each screen's toolbar title, column count and tile titles. Each
 * screen is built by start, which runs the full lifecycle and idles the main looper so posted work
 * binds the grid. tap clicks a bound holder and returns the intent the shadow recorded, and the
 * next start consumes that intent. Because tileTitles reads only attached children, the tall
 * screen qualifier is what lets every tile be counted. Two further tests build the book screen
 * from hand-made extras and rebuild a fragment's view to check the adapter is not filled twice.
 */
package com.welvitor.ncertsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvitor.ncertsolutions.sol11.Chap11Activity;
import com.welvitor.ncertsolutions.solutions.Solutions11Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 7: home tile 0 -> subjects -> a subject's books -> a book's chapters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp") // tall enough to lay out every tile
public class NcertSolutionsTest {

    /**
     * setup() runs create, start, post-create, resume and visible. Idling the main looper
     * afterwards runs work the activity posted, such as adapter updates, so callers see laid-out
     * rows.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Searches the activity's whole view tree by id, so it also finds a grid that lives inside a
     * fragment placed in content_frame.
     */
    private static RecyclerView grid(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /**
     * String.valueOf turns a null title into the text "null" instead of throwing, so a missing
     * title fails the equality check rather than crashing the test.
     */
    private static String title(Activity activity) {
        return String.valueOf(((MaterialToolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Reads only the children the RecyclerView has attached, in layout order, not the adapter's
     * full list. If fewer rows are attached than there are items, the list comes back short.
     */
    private static List<String> tileTitles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tile_title)).getText().toString());
        }
        return titles;
    }

    /** Taps tile n of the activity's grid and returns the intent it started. */
    private static Intent tap(Activity activity, int n) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so n must be
        // a laid-out tile. The click runs the tile's listener at once, and getNextStartedActivity
        // pops the recorded intent, or returns null if nothing was started.
        grid(activity).findViewHolderForAdapterPosition(n).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeTileZeroLeadsToTheChaptersOfABook() {
        MainActivity main = start(MainActivity.class, null);
        // The home tile's own text is captured first so the subject screen's toolbar can be
        // compared with it without fixing that wording here.
        String tileTitle = tileTitles(grid(main)).get(0);
        Intent intent = tap(main, 0);
        assertEquals(InsideSolutionsActivity.class.getName(), intent.getComponent().getClassName());

        InsideSolutionsActivity subjects = start(InsideSolutionsActivity.class, intent);
        assertEquals(tileTitle, title(subjects));
        RecyclerView subjectGrid = grid(subjects);
        // The subject grid and the book grid both use two columns.
        assertEquals(2, ((GridLayoutManager) subjectGrid.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("English", "Social Science", "Primary", "Chemistry", "Geography", "Hindi",
                "Maths", "Physics", "History", "Economics", "Computer Science", "Sanskrit", "Urdu", "Sociology",
                "Biology"), tileTitles(subjectGrid));
        // Child 6 is the seventh tile in layout order, which is "Maths" in the list above. Its
        // icon is checked by the drawable resource id it was created from.
        ImageView mathsIcon = subjectGrid.getChildAt(6).findViewById(R.id.tile_image);
        assertEquals(R.drawable.ic_subject_maths, shadowOf(mathsIcon.getDrawable()).getCreatedFromResId());

        // Tapping subject position 6 (Maths) carries that subject to the book screen, which shows
        // its title and its three parts.
        Solutions11Activity books = start(Solutions11Activity.class, tap(subjects, 6));
        assertEquals("Maths", title(books));
        assertEquals(2, ((GridLayoutManager) grid(books).getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Maths Part 1", "Maths Part 2", "Maths Part 3"), tileTitles(grid(books)));

        // Position 1 is "Maths Part 2". Its chapter screen lists 8 chapters and leaves a directory
        // under the files directory named by the folder prefix plus the book title.
        Chap11Activity chapters = start(Chap11Activity.class, tap(books, 1));
        assertEquals("Maths Part 2", title(chapters));
        assertEquals(8, grid(chapters).getAdapter().getItemCount());
        File folder = new File(chapters.getFilesDir(), AppPrefs.accessors.getFolderPrefix() + "Maths Part 2");
        assertTrue(folder.isDirectory());
    }

    /**
     * Builds the book screen straight from the three extras it reads, keyed by the AppPrefs
     * accessor names: open mode, subject index and section type.
     */
    private static Solutions11Activity books(int openMode, int subject, int sectionType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Solutions11Activity.class)
                .putExtra(AppPrefs.accessors.getSharePrefix(), openMode)
                .putExtra(AppPrefs.accessors.getDisplayName(), subject)
                .putExtra(AppPrefs.accessors.getSectionKey(), sectionType);
        return start(Solutions11Activity.class, intent);
    }

    @Test
    public void booksAreListedOnlyForOpenMode0SectionType1AndASubjectIndex() {
        // Only open mode 0 with section type 1 and index 7 gives three books. Changing the mode or
        // the section type empties the list. The subject grid has 15 tiles, indices 0 to 14, so 15
        // and -1 lie just outside that range and must also leave the adapter empty rather than
        // fail.
        assertEquals(3, grid(books(0, 7, 1)).getAdapter().getItemCount());
        assertEquals(0, grid(books(1, 7, 1)).getAdapter().getItemCount());
        assertEquals(0, grid(books(0, 7, 0)).getAdapter().getItemCount());
        assertEquals(0, grid(books(0, 15, 1)).getAdapter().getItemCount());
        assertEquals(0, grid(books(0, -1, 1)).getAdapter().getItemCount());
    }

    /** Destroys and recreates the view of the activity's grid fragment, keeping the fragment. */
    private static RecyclerView recreateView(AppCompatActivity activity) {
        // Detaching and reattaching in two commitNow transactions destroys the fragment's view and
        // builds a new one while the same fragment instance stays. Each commit finishes before the
        // next begins, and the idle lets the new grid lay out.
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment fragment = fragments.findFragmentById(R.id.content_frame);
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return grid(activity);
    }

    @Test
    public void aRecreatedViewKeepsOneCopyOfTheBooks() {
        // Subject index 10 has four books. After the rebuild the adapter still holds four items
        // and shows four rows, so a list that grew each time the view was set up would fail here.
        RecyclerView books = recreateView(books(0, 10, 1));
        assertEquals(4, books.getAdapter().getItemCount());
        assertEquals(4, books.getChildCount());

        // The same check on the subject grid reached from home tile 0: 15 subjects after a
        // rebuild.
        Intent intent = tap(start(MainActivity.class, null), 0);
        assertEquals(15, recreateView(start(InsideSolutionsActivity.class, intent)).getAdapter().getItemCount());
    }
}
