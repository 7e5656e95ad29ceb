/*
 * Fills a caller's chapter list with the exemplar chapters of one subject. Each add method appends
 * three ChapterItems, and each item holds its title, its PDF file name and its subject folder.
 */
package data

import utils.ChapterItem

/** Exemplar chapters of one subject, by the subject tile's position (0..3). */
class ExemplarChapters {
    companion object {
        /**
         * Appends after any items already in the list and clears nothing, so a second call on the
         * same list adds the three chapters again. On an empty list, the third item is
         * ex_phy_5.pdf in Physics/.
         */
        fun addPhysics(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Units and Measurements", "ex_phy_2.pdf", "Physics/"))
            items.add(ChapterItem("Motion in a Straight Line", "ex_phy_3.pdf", "Physics/"))
            items.add(ChapterItem("Laws of Motion", "ex_phy_5.pdf", "Physics/"))
        }

        fun addChemistry(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Some Basic Concepts of Chemistry", "ex_chem_1.pdf", "Chemistry/"))
            items.add(ChapterItem("Structure of Atom", "ex_chem_2.pdf", "Chemistry/"))
            items.add(ChapterItem("Chemical Bonding", "ex_chem_4.pdf", "Chemistry/"))
        }

        fun addMaths(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("Sets", "ex_math_1.pdf", "Maths/"))
            items.add(ChapterItem("Relations and Functions", "ex_math_2.pdf", "Maths/"))
            items.add(ChapterItem("Trigonometric Functions", "ex_math_3.pdf", "Maths/"))
        }

        fun addBiology(items: ArrayList<ChapterItem>) {
            items.add(ChapterItem("The Living World", "ex_bio_1.pdf", "Biology/"))
            items.add(ChapterItem("Biological Classification", "ex_bio_2.pdf", "Biology/"))
            items.add(ChapterItem("Plant Kingdom", "ex_bio_3.pdf", "Biology/"))
        }
    }
}
