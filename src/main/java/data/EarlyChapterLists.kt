package data

import utils.ChapterItem

// TEMPORARY (issue #5 branch): minimal stand-in so Chap11Activity compiles; issue #4 owns the real lists.
class EarlyChapterLists {
    companion object {
        fun addCategory0Sub0(list: ArrayList<ChapterItem>) = add(list, "c0s0/")
        fun addCategory0Sub1(list: ArrayList<ChapterItem>) = add(list, "c0s1/")
        fun addCategory1Sub0(list: ArrayList<ChapterItem>) = add(list, "c1s0/")
        fun addCategory1Sub1(list: ArrayList<ChapterItem>) = add(list, "c1s1/")
        fun addCategory1Sub2(list: ArrayList<ChapterItem>) = add(list, "c1s2/")
        fun addCategory2Sub0(list: ArrayList<ChapterItem>) = add(list, "c2s0/")
        fun addCategory2Sub1(list: ArrayList<ChapterItem>) = add(list, "c2s1/")

        private fun add(list: ArrayList<ChapterItem>, folder: String) {
            for (i in 1..3) list.add(ChapterItem("Chapter $i", "chapter$i.pdf", folder))
        }
    }
}
