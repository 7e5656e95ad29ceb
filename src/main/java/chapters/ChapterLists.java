/*
 * Appends fixed chapter entries to a caller's list. No call clears the list first, so calling one
 * twice duplicates its rows.
 */
package chapters;

import java.util.ArrayList;

import utils.ChapterItem;

/** The chapters of Value_11Activity's two lists: title, file name and folder under "class10/". */
public final class ChapterLists {
    /**
     * This is a single shared instance, and the private constructor keeps it the only one.
     */
    public static final ChapterLists instance = new ChapterLists();

    private ChapterLists() {
    }

    public void addPrimary(ArrayList<ChapterItem> items) {
        items.add(new ChapterItem("Chapter 1", "chapter1.pdf", "value1/"));
        items.add(new ChapterItem("Chapter 2", "chapter2.pdf", "value1/"));
        items.add(new ChapterItem("Chapter 3", "chapter3.pdf", "value1/"));
    }

    public void addSecondary(ArrayList<ChapterItem> items) {
        // The file names repeat those of addPrimary, so only the folder, value2/ against value1/,
        // tells the two lists apart.
        items.add(new ChapterItem("Chapter 1", "chapter1.pdf", "value2/"));
        items.add(new ChapterItem("Chapter 2", "chapter2.pdf", "value2/"));
    }
}
