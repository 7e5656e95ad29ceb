/*
 * Runs Chap11Activity on the chapter list that EarlyChapterLists.addCategory0Sub0 fills, for a
 * book titled Physics Part 1, and checks the chapter actions against files under the app's files
 * folder. A file in the book folder marks its row downloaded, a tap on such a row opens
 * PdfActivity, the options dialog deletes, and a long press downloads through DownloadService. The
 * expected list comes from the same data class the screen uses, so titles and file names are
 * compared with it rather than with literals. Files are placed with placeChapter before startList,
 * because each test checks the marks right after the list starts.
 */
package com.welvitor.ncertsolutions;

import static android.os.Looper.getMainLooper;
import static com.welvitor.ncertsolutions.FailingAd.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;
import com.welvitor.ncertsolutions.sol11.Chap11Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import data.EarlyChapterLists;
import utils.ChapterItem;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

/** The chapter actions of a book's chapter list (Chap11Activity) and the PDF screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class ChapterActionsTest {
    private static final String BOOK = "Physics Part 1";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the constructor; JUnit builds a new instance for each test, so changes in one test
     * never carry over.
     */
    private final ArrayList<ChapterItem> expected = new ArrayList<>();

    public ChapterActionsTest() {
        EarlyChapterLists.Companion.addCategory0Sub0(expected);
    }

    /** Started as the chapter grid starts it: book title, subject and part. */
    private Chap11Activity startList() {
        // Type 0 with index 0 is the pair that makes the screen load the list held in expected.
        Intent intent = new Intent(app, Chap11Activity.class)
                .putExtra(AppPrefs.accessors.getTitleKey(), BOOK)
                .putExtra(AppPrefs.accessors.getSharePrefix(), 0)
                .putExtra(AppPrefs.accessors.getDisplayName(), 0);
        Chap11Activity activity = Robolectric.buildActivity(Chap11Activity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private File chapterFile(int index) {
        // Built as files folder, folder prefix, book title and then the chapter's file name; the
        // list, the PDF screen and the download are all checked against this path.
        return new File(app.getFilesDir(), AppPrefs.accessors.getFolderPrefix() + BOOK + "/" + expected.get(index).getFileName());
    }

    private File placeChapter(int index) throws IOException {
        File file = chapterFile(index);
        file.getParentFile().mkdirs();
        // Writes a four-byte PDF header; the list needs only the file to exist, and the renderer
        // can't run here anyway.
        Files.write(file.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        return file;
    }

    private static View row(Activity activity, int position) {
        RecyclerView recycler = activity.findViewById(res.ViewIds.recycler_view);
        // Idle first so rebinds and removals posted by the adapter finish before the holder is
        // looked up.
        shadowOf(getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The file handed to the PDF view, which can't render here (native library). */
    private static File fileGiven(Object pdfView) throws ReflectiveOperationException {
        // A started decode task holds the source under docSource; otherwise a configurator waiting
        // for layout holds it under documentSource.
        Object task = field(pdfView, "decodingAsyncTask");
        Object source = task != null ? field(task, "docSource")
                : field(field(pdfView, "waitingDocumentConfigurator"), "documentSource");
        return (File) field(source, "file");
    }

    private static boolean shows(View view, String text) {
        // contentEquals matches text held as any CharSequence, such as a styled snackbar message.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            // Searches the whole view tree depth-first, so a message is found wherever it sits in
            // a dialog or snackbar.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean showsMessage(Activity activity, String text) {
        // Idling lets a message posted from a callback appear before the window is searched.
        shadowOf(getMainLooper()).idle();
        return shows(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void fileInTheBookFolderMarksItsChapterDownloaded() throws IOException {
        // Only chapter 1's file exists, so row 1 must show downloaded and row 0 must not.
        placeChapter(1);
        Chap11Activity activity = startList();
        assertEquals(expected.get(1).getTitle(), text(row(activity, 1), res.ViewIds.title));
        assertEquals(app.getString(R.string.chapter_downloaded), text(row(activity, 1), res.ViewIds.subtitle));
        assertEquals(app.getString(R.string.chapter_not_downloaded), text(row(activity, 0), res.ViewIds.subtitle));
    }

    @Test
    public void clickOnDownloadedChapterOpensItInThePdfScreen() throws Exception {
        File file = placeChapter(0);
        Chap11Activity activity = startList();
        // Row 1 has no file, so tapping it must start nothing.
        row(activity, 1).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        row(activity, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(expected.get(0).getFileName(), intent.getStringExtra(AppPrefs.accessors.getFileNameKey()));
        assertEquals(BOOK, intent.getStringExtra(AppPrefs.accessors.getTitleKey()));
        assertEquals(expected.get(0).getTitle(), intent.getStringExtra(AppPrefs.accessors.getItemTitleKey()));

        // The missing file first: the renderer's own failure, reported from its loader thread,
        // would otherwise hold the one snackbar slot.
        file.delete();
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        // The message is formatted with the chapter's file name.
        assertTrue(showsMessage(pdf, app.getString(R.string.pdf_missing, expected.get(0).getFileName())));

        placeChapter(0);
        pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals(BOOK, pdf.getSupportActionBar().getTitle());
        // The view must get the same path chapterFile builds, which shows the PDF screen finds the
        // file from the intent's title and file name extras.
        assertEquals(file, fileGiven(pdf.findViewById(res.ViewIds.pdf_view)));
        // The same list, now holding a failing ad, must still open chapters and start downloads.
        FailingAd.chapterActionsSurvive(activity);
    }

    @Test
    public void deleteInTheOptionsDialogRemovesFileAndRow() throws IOException {
        File file = placeChapter(0);
        Chap11Activity activity = startList();
        // secondary_image opens the row's options dialog, which names the chapter.
        row(activity, 0).findViewById(res.ViewIds.secondary_image).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), expected.get(0).getTitle()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(showsMessage(activity, app.getString(R.string.chapter_deleted, expected.get(0).getTitle())));

        assertFalse(file.exists());
        // Deleting removes the whole row, not just its downloaded mark, so row 0 now shows what
        // was chapter 1.
        assertEquals(expected.size() - 1, activity.getChapters().size());
        assertEquals(expected.get(1).getTitle(), text(row(activity, 0), res.ViewIds.title));
    }

    @Test
    public void longClickDownloadsThroughTheServiceWithProgressAndErrors() throws IOException {
        Chap11Activity activity = startList();
        row(activity, 0).performLongClick();
        // The progress indicator shows as soon as the download is requested, before the service
        // has run.
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(res.ViewIds.progress_indicator).getVisibility());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        // The service is built on its own and its handler is called directly, so each request runs
        // synchronously inside the test.
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().get();

        // The download base URL is a hidden string, so the real request fails with the generic error.
        service.onHandleIntent(started);
        assertTrue(showsMessage(activity, "Downloading Failed Please Contact Us "));
        // A failed download leaves no partial file behind.
        assertFalse(chapterFile(0).exists());

        // Port 0 lets the system pick a free port, which is then read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 5000);
            exchange.getResponseBody().write(new byte[5000]);
            exchange.close();
        });
        server.start();
        try {
            // Overrides the URL extra the screen sent, so the same request goes to the local
            // server.
            started.putExtra(AppPrefs.downloadUrlKey, "http://127.0.0.1:" + server.getAddress().getPort() + "/a.pdf");
            service.onHandleIntent(started);
        } finally {
            // Stopped in finally, so a failure in the handler doesn't leave the port bound.
            server.stop(0);
        }
        // Idle so the results the service posted reach the screen before it is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(5000, chapterFile(0).length());
        assertTrue(activity.getChapters().get(0).isDownloaded());
        assertEquals(app.getString(R.string.chapter_downloaded), text(row(activity, 0), res.ViewIds.subtitle));
        assertEquals(View.GONE, row(activity, 0).findViewById(res.ViewIds.progress_indicator).getVisibility());
    }
}
