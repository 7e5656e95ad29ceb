package data

import utils.ChapterItem

// TEMPORARY (issue #5 branch): minimal stand-in so Chap11Activity compiles; issue #4 owns the real lists.
class MiddleChapterLists {
    companion object {
        fun addCategory3Sub0(list: ArrayList<ChapterItem>) = add(list, "c3s0/")
        fun addCategory3Sub1(list: ArrayList<ChapterItem>) = add(list, "c3s1/")
        fun addCategory3Sub2(list: ArrayList<ChapterItem>) = add(list, "c3s2/")
        fun addCategory4Sub0(list: ArrayList<ChapterItem>) = add(list, "c4s0/")
        fun addCategory5Sub0(list: ArrayList<ChapterItem>) = add(list, "c5s0/")
        fun addCategory6Sub0(list: ArrayList<ChapterItem>) = add(list, "c6s0/")
        fun addCategory6Sub1(list: ArrayList<ChapterItem>) = add(list, "c6s1/")
        fun addCategory6Sub2(list: ArrayList<ChapterItem>) = add(list, "c6s2/")
        fun addCategory7Sub0(list: ArrayList<ChapterItem>) = add(list, "c7s0/")
        fun addCategory8Sub0(list: ArrayList<ChapterItem>) = add(list, "c8s0/")
        fun addCategory9Sub0(list: ArrayList<ChapterItem>) = add(list, "c9s0/")

        private fun add(list: ArrayList<ChapterItem>, folder: String) {
            for (i in 1..3) list.add(ChapterItem("Chapter $i", "chapter$i.pdf", folder))
        }
    }
}
