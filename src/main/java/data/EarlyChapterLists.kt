package data

import utils.ChapterItem

/**
 * Chapters of the class 11 books, by subject (category, as ChapterListFragment numbers them) and
 * book (sub). Each chapter's file is "chN.pdf" in the book's sub-folder of the download URL.
 */
internal fun addChapters(list: ArrayList<ChapterItem>, folder: String, count: Int) {
    for (n in 1..count) list.add(ChapterItem("Chapter $n", "ch$n.pdf", "$folder/"))
}

/** English (0), social science (1) and primary (2). */
class EarlyChapterLists {
    companion object {
        fun addCategory0Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "english1", 8)
        fun addCategory0Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "english2", 5)
        fun addCategory1Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "social1", 6)
        fun addCategory1Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "social2", 5)
        fun addCategory1Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "social3", 4)
        fun addCategory2Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "primary1", 6)
        fun addCategory2Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "primary2", 4)
    }
}
