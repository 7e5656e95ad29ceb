/*
 * Each loadSetN appends its chapters to the caller's list under folder SetN/ without clearing it,
 * so loading a set twice duplicates its rows. Each set holds two or three chapters.
 */
package data

import utils.ChapterItem

/** RD Sharma chapters, in six sets of the book. */
class ChapterLoaders {
    companion object {
        fun loadSet1(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Sets", "rd_1.pdf", "Set1/"))
            items.add(ChapterItem("Relations", "rd_2.pdf", "Set1/"))
            items.add(ChapterItem("Functions", "rd_3.pdf", "Set1/"))
        }

        /**
         * File numbers follow the book, not the list: Set2 ends at rd_6 and Set3 starts at rd_12.
         */
        fun loadSet2(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Measurement of Angles", "rd_4.pdf", "Set2/"))
            items.add(ChapterItem("Trigonometric Functions", "rd_5.pdf", "Set2/"))
            items.add(ChapterItem("Graphs of Trigonometric Functions", "rd_6.pdf", "Set2/"))
        }

        fun loadSet3(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Mathematical Induction", "rd_12.pdf", "Set3/"))
            items.add(ChapterItem("Complex Numbers", "rd_13.pdf", "Set3/"))
        }

        fun loadSet4(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Linear Inequations", "rd_15.pdf", "Set4/"))
            items.add(ChapterItem("Permutations", "rd_16.pdf", "Set4/"))
            items.add(ChapterItem("Combinations", "rd_17.pdf", "Set4/"))
        }

        fun loadSet5(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Binomial Theorem", "rd_18.pdf", "Set5/"))
            items.add(ChapterItem("Arithmetic Progressions", "rd_19.pdf", "Set5/"))
        }

        /**
         * The last set ends at rd_33, so a file's number and its position in the lists differ.
         */
        fun loadSet6(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Straight Lines", "rd_23.pdf", "Set6/"))
            items.add(ChapterItem("The Circle", "rd_24.pdf", "Set6/"))
            items.add(ChapterItem("Probability", "rd_33.pdf", "Set6/"))
        }
    }
}
