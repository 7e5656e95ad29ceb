/*
 * Holds the string ids of the subject tile titles under one- and two-letter names, each copied
 * from one R.string constant. As with the icons, a field's meaning shows only in its initializer.
 */
package res;

import com.welvitor.ncertsolutions.R;

/**
 * Tile titles of SubjectGridFragment (strings_subjects.xml).
 */
public final class StringIds {
    /**
     * The subject titles come first, in nearly the same order as the icons in DrawableIds, with
     * economics and computer swapped. The letters differ too: English is O here and T there.
     */
    public static final int O = R.string.subject_english;
    public static final int W = R.string.subject_social;
    public static final int a = R.string.subject_primary;
    public static final int y = R.string.subject_chemistry;
    public static final int h = R.string.subject_geography;
    public static final int U = R.string.subject_hindi;
    public static final int n = R.string.subject_maths;
    public static final int x = R.string.subject_physics;
    public static final int l = R.string.subject_history;
    public static final int E = R.string.subject_economics;
    public static final int D = R.string.subject_computer;
    public static final int a0 = R.string.subject_sanskrit;
    public static final int r0 = R.string.subject_urdu;
    public static final int C = R.string.subject_sociology;
    public static final int u = R.string.subject_biology;
    /**
     * o0 and q0, the science and second-language titles, have no subject icon in DrawableIds. z,
     * the EVS title, pairs with the icon F.
     */
    public static final int o0 = R.string.subject_science;
    public static final int q0 = R.string.subject_second_language;
    public static final int z = R.string.subject_evs;
    public static final int N = R.string.exemplar_physics;
    public static final int X = R.string.exemplar_chemistry;
    public static final int k = R.string.exemplar_maths;
    public static final int s = R.string.exemplar_biology;
    /**
     * The field letters do not follow the book numbers: books 1 to 6 of this series are e0, d0,
     * c0, h0, g0 and f0, and books 1 to 5 of the next series are j0, n0, m0, l0 and k0.
     */
    public static final int e0 = R.string.rd_sharma_book_1;
    public static final int d0 = R.string.rd_sharma_book_2;
    public static final int c0 = R.string.rd_sharma_book_3;
    public static final int h0 = R.string.rd_sharma_book_4;
    public static final int g0 = R.string.rd_sharma_book_5;
    public static final int f0 = R.string.rd_sharma_book_6;
    public static final int j0 = R.string.rs_aggarwal_book_1;
    public static final int n0 = R.string.rs_aggarwal_book_2;
    public static final int m0 = R.string.rs_aggarwal_book_3;
    public static final int l0 = R.string.rs_aggarwal_book_4;
    public static final int k0 = R.string.rs_aggarwal_book_5;
    public static final int o = R.string.reference_book_1;
    public static final int i = R.string.reference_book_2;
    public static final int S = R.string.reference_book_3;
    public static final int r = R.string.reference_book_4;
    public static final int T = R.string.reference_book_5;

    private StringIds() {
    }
}
