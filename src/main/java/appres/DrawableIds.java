/*
 * Gathers the drawable ids of book icons under one name per book, so callers refer to them without
 * touching R directly. A name pairs a subject with a book number when the subject has more than
 * one book, and the five single-book subjects carry no number. This class and appres.StringIds
 * hold 31 constants each, in the same order and with matching stems, such as mathsIcon2 beside
 * mathsTitle2.
 */
package appres;

import com.welvitor.ncertsolutions.R;

/**
 * Book icons of ChapterListBuilder (placeholder PNGs ic_book_*).
 */
public final class DrawableIds {
    /**
     * Numbered constants follow the resource names, with Icon1 pointing at the _1 drawable and so
     * on.
     */
    public static final int primarySubjectIcon1 = R.drawable.ic_book_primary_1;
    public static final int primarySubjectIcon2 = R.drawable.ic_book_primary_2;
    public static final int englishIcon1 = R.drawable.ic_book_english_1;
    public static final int englishIcon2 = R.drawable.ic_book_english_2;
    public static final int biologyIcon = R.drawable.ic_book_biology;
    public static final int chemistryIcon1 = R.drawable.ic_book_chemistry_1;
    public static final int chemistryIcon2 = R.drawable.ic_book_chemistry_2;
    public static final int chemistryIcon3 = R.drawable.ic_book_chemistry_3;
    public static final int economicsIcon = R.drawable.ic_book_economics;
    public static final int geographyIcon = R.drawable.ic_book_geography;
    public static final int hindiIcon = R.drawable.ic_book_hindi;
    public static final int historyIcon = R.drawable.ic_book_history;
    public static final int mathsIcon1 = R.drawable.ic_book_maths_1;
    public static final int mathsIcon2 = R.drawable.ic_book_maths_2;
    public static final int mathsIcon3 = R.drawable.ic_book_maths_3;
    public static final int sanskritIcon1 = R.drawable.ic_book_sanskrit_1;
    public static final int sanskritIcon2 = R.drawable.ic_book_sanskrit_2;
    public static final int physicsIcon1 = R.drawable.ic_book_physics_1;
    public static final int physicsIcon2 = R.drawable.ic_book_physics_2;
    public static final int physicsIcon3 = R.drawable.ic_book_physics_3;
    public static final int urduIcon1 = R.drawable.ic_book_urdu_1;
    public static final int urduIcon2 = R.drawable.ic_book_urdu_2;
    /**
     * Computer has the most books, four.
     */
    public static final int computerIcon1 = R.drawable.ic_book_computer_1;
    public static final int computerIcon2 = R.drawable.ic_book_computer_2;
    public static final int computerIcon3 = R.drawable.ic_book_computer_3;
    public static final int computerIcon4 = R.drawable.ic_book_computer_4;
    public static final int sociologyIcon1 = R.drawable.ic_book_sociology_1;
    public static final int sociologyIcon2 = R.drawable.ic_book_sociology_2;
    public static final int socialIcon1 = R.drawable.ic_book_social_1;
    public static final int socialIcon2 = R.drawable.ic_book_social_2;
    public static final int socialIcon3 = R.drawable.ic_book_social_3;

    /**
     * The constructor is private so the class serves only as a holder of constants.
     */
    private DrawableIds() {
    }
}
