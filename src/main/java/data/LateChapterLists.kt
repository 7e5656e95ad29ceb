/*
 * Maps each category and book, named addCategory<n>Sub<m>, to a call of addChapters with the
 * caller's list, a book key such as physics2 and a chapter count. The companion methods keep no
 * state, so each call depends only on the list passed in.
 */
package data

import utils.ChapterItem

/**
 * Physics books 2 and 3 (7), computer science (10), Sanskrit (11), Urdu (12), sociology (13) and
 * biology (14).
 */
class LateChapterLists {
    companion object {
        /**
         * Category 7 starts at Sub1 here because its Sub0, physics1, is addCategory7Sub0 in
         * MiddleChapterLists.
         */
        fun addCategory7Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "physics2", 7)
        fun addCategory7Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "physics3", 4)
        fun addCategory10Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "computer1", 6)
        fun addCategory10Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "computer2", 5)
        fun addCategory10Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "computer3", 4)
        fun addCategory10Sub3(list: ArrayList<ChapterItem>) = addChapters(list, "computer4", 3)
        fun addCategory11Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "sanskrit1", 6)
        fun addCategory11Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "sanskrit2", 4)
        fun addCategory12Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "urdu1", 6)
        fun addCategory12Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "urdu2", 4)
        fun addCategory13Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "sociology1", 5)
        fun addCategory13Sub1(list: ArrayList<ChapterItem>) = addChapters(list, "sociology2", 5)
        fun addCategory13Sub2(list: ArrayList<ChapterItem>) = addChapters(list, "sociology3", 3)
        /**
         * Category 14 has a single book, so it has only Sub0. Its key is biology with no number,
         * and its count of 9 is the largest in this file.
         */
        fun addCategory14Sub0(list: ArrayList<ChapterItem>) = addChapters(list, "biology", 9)
    }
}
