/*
 * Appends fixed chapter entries to a caller's list, the first set under Part1/ and the second
 * under Part2/, without clearing the list first.
 */
package data

import utils.ChapterItem

/** TS Grewal chapters, in two sets. */
object ChapterData {
    fun addFirstSet(items: ArrayList<ChapterItem>) {
        items.add(ChapterItem("Meaning and Objectives of Accounting", "ts_1.pdf", "Part1/"))
        items.add(ChapterItem("Accounting Terms", "ts_2.pdf", "Part1/"))
        // File numbers skip from ts_2 to ts_5, since each entry names its own file and the list
        // need not be contiguous.
        items.add(ChapterItem("Accounting Equation", "ts_5.pdf", "Part1/"))
    }

    fun addSecondSet(items: ArrayList<ChapterItem>) {
        items.add(ChapterItem("Depreciation", "ts_14.pdf", "Part2/"))
        items.add(ChapterItem("Provisions and Reserves", "ts_15.pdf", "Part2/"))
    }
}
