/*
 * Each call appends three chapters to the given list without clearing it, loadPart1 under Part1/
 * and loadPart2 under Part2/.
 */
package data

import utils.ChapterItem

/** HC Verma chapters: loadPart1 fills part 1, loadPart2 part 2. */
object ChapterDataLoader {
    fun loadPart1(items: ArrayList<ChapterItem>) {
        items.add(ChapterItem("Introduction to Physics", "hc_1.pdf", "Part1/"))
        items.add(ChapterItem("Physics and Mathematics", "hc_2.pdf", "Part1/"))
        items.add(ChapterItem("Rest and Motion: Kinematics", "hc_3.pdf", "Part1/"))
    }

    /**
     * Its file numbers start at 23, so each part names its files directly rather than counting
     * from 1.
     */
    fun loadPart2(items: ArrayList<ChapterItem>) {
        items.add(ChapterItem("Heat and Temperature", "hc_23.pdf", "Part2/"))
        items.add(ChapterItem("Kinetic Theory of Gases", "hc_24.pdf", "Part2/"))
        items.add(ChapterItem("Calorimetry", "hc_25.pdf", "Part2/"))
    }
}
