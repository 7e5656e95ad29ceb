/*
 * Appends three Accountancy/ chapters to the given list. The function sits on the companion, so
 * Java reaches it as ChapterLists.Companion.fillChapters.
 */
package data

import utils.ChapterItem

/** DK Goel chapters. */
class ChapterLists {
    companion object {
        fun fillChapters(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Introduction to Accounting", "dk_1.pdf", "Accountancy/"))
            items.add(ChapterItem("Basic Accounting Terms", "dk_2.pdf", "Accountancy/"))
            items.add(ChapterItem("Theory Base of Accounting", "dk_3.pdf", "Accountancy/"))
        }
    }
}
