/*
 * Works the same way as LateChapterLists for categories 3 to 9: each method hands its list, a book
 * key and a chapter count to addChapters.
 */
package data

import utils.ChapterItem

/** Chemistry (3), geography (4), Hindi (5), maths (6), physics book 1 (7), history (8), economics (9). */
class MiddleChapterLists {
    companion object {
        /**
         * A book with several parts carries the part number both in its key (chemistry1 to
         * chemistry3) and in Sub. Categories 4, 5, 8 and 9 have only Sub0 and a key without a
         * number.
         */
        fun addCategory3Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "chemistry1", 7)
        fun addCategory3Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "chemistry2", 7)
        fun addCategory3Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "chemistry3", 4)
        fun addCategory4Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "geography", 6)
        fun addCategory5Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "hindi", 5)
        fun addCategory6Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "maths1", 8)
        fun addCategory6Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "maths2", 8)
        fun addCategory6Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "maths3", 4)
        fun addCategory7Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "physics1", 7)
        fun addCategory8Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "history", 6)
        fun addCategory9Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "economics", 5)
    }
}
