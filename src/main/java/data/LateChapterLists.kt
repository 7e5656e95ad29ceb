package data

import utils.ChapterItem

// TEMPORARY (issue #5 branch): minimal stand-in so Chap11Activity compiles; issue #4 owns the real lists.
class LateChapterLists {
    companion object {
        fun addCategory7Sub1(list: ArrayList<ChapterItem>) = add(list, "c7s1/")
        fun addCategory7Sub2(list: ArrayList<ChapterItem>) = add(list, "c7s2/")
        fun addCategory10Sub0(list: ArrayList<ChapterItem>) = add(list, "c10s0/")
        fun addCategory10Sub1(list: ArrayList<ChapterItem>) = add(list, "c10s1/")
        fun addCategory10Sub2(list: ArrayList<ChapterItem>) = add(list, "c10s2/")
        fun addCategory10Sub3(list: ArrayList<ChapterItem>) = add(list, "c10s3/")
        fun addCategory11Sub0(list: ArrayList<ChapterItem>) = add(list, "c11s0/")
        fun addCategory11Sub1(list: ArrayList<ChapterItem>) = add(list, "c11s1/")
        fun addCategory12Sub0(list: ArrayList<ChapterItem>) = add(list, "c12s0/")
        fun addCategory12Sub1(list: ArrayList<ChapterItem>) = add(list, "c12s1/")
        fun addCategory13Sub0(list: ArrayList<ChapterItem>) = add(list, "c13s0/")
        fun addCategory13Sub1(list: ArrayList<ChapterItem>) = add(list, "c13s1/")
        fun addCategory13Sub2(list: ArrayList<ChapterItem>) = add(list, "c13s2/")
        fun addCategory14Sub0(list: ArrayList<ChapterItem>) = add(list, "c14s0/")

        private fun add(list: ArrayList<ChapterItem>, folder: String) {
            for (i in 1..3) list.add(ChapterItem("Chapter $i", "chapter$i.pdf", folder))
        }
    }
}
