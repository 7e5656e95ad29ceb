/*
 * Gathers the string ids of book titles under one name per book, in the same order and with the
 * same 31 stems as appres.DrawableIds, so a title and its icon can be matched by name. The
 * single-book subjects, biology, economics, geography, hindi and history, carry no number.
 */
package appres;

import com.welvitor.ncertsolutions.R;

/**
 * Book titles of ChapterListBuilder (strings_subjects.xml).
 */
public final class StringIds {
    /**
     * Each value is the R.string id, not the text, and is resolved with getString or a view's
     * setText(int).
     */
    public static final int primarySubjectTitle1 = R.string.book_primary_1;
    public static final int primarySubjectTitle2 = R.string.book_primary_2;
    public static final int englishTitle1 = R.string.book_english_1;
    public static final int englishTitle2 = R.string.book_english_2;
    public static final int biologyTitle = R.string.book_biology;
    public static final int chemistryTitle1 = R.string.book_chemistry_1;
    public static final int chemistryTitle2 = R.string.book_chemistry_2;
    public static final int chemistryTitle3 = R.string.book_chemistry_3;
    public static final int economicsTitle = R.string.book_economics;
    public static final int geographyTitle = R.string.book_geography;
    public static final int hindiTitle = R.string.book_hindi;
    public static final int historyTitle = R.string.book_history;
    public static final int mathsTitle1 = R.string.book_maths_1;
    public static final int mathsTitle2 = R.string.book_maths_2;
    public static final int mathsTitle3 = R.string.book_maths_3;
    public static final int sanskritTitle1 = R.string.book_sanskrit_1;
    public static final int sanskritTitle2 = R.string.book_sanskrit_2;
    public static final int physicsTitle1 = R.string.book_physics_1;
    public static final int physicsTitle2 = R.string.book_physics_2;
    public static final int physicsTitle3 = R.string.book_physics_3;
    public static final int urduTitle1 = R.string.book_urdu_1;
    public static final int urduTitle2 = R.string.book_urdu_2;
    public static final int computerTitle1 = R.string.book_computer_1;
    public static final int computerTitle2 = R.string.book_computer_2;
    public static final int computerTitle3 = R.string.book_computer_3;
    /**
     * Computer runs to four books, the most of any subject here.
     */
    public static final int computerTitle4 = R.string.book_computer_4;
    public static final int sociologyTitle1 = R.string.book_sociology_1;
    public static final int sociologyTitle2 = R.string.book_sociology_2;
    public static final int socialTitle1 = R.string.book_social_1;
    public static final int socialTitle2 = R.string.book_social_2;
    public static final int socialTitle3 = R.string.book_social_3;

    /**
     * The constructor is private so the class only holds constants.
     */
    private StringIds() {
    }
}
