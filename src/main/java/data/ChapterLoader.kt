/*
 * Appends three Economics/ chapters. The companion is named actions, so Java calls
 * ChapterLoader.actions.loadDefaults.
 */
package data

import utils.ChapterItem

/** TR Jain chapters. */
class ChapterLoader {
    companion object actions {
        fun loadDefaults(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Introduction to Economics", "tr_1.pdf", "Economics/"))
            items.add(ChapterItem("Collection of Data", "tr_2.pdf", "Economics/"))
            items.add(ChapterItem("Organisation of Data", "tr_3.pdf", "Economics/"))
        }
    }
}
