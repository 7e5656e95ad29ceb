package res;

import com.welvitor.ncertsolutions.R;

/**
 * Tile icons of SubjectGridFragment (placeholder PNGs ic_subject_*).
 */
public final class DrawableIds {
    public static final int T = R.drawable.ic_subject_english;
    public static final int Q = R.drawable.ic_subject_social;
    public static final int C = R.drawable.ic_subject_primary;
    public static final int N = R.drawable.ic_subject_chemistry;
    public static final int G = R.drawable.ic_subject_geography;
    public static final int X = R.drawable.ic_subject_hindi;
    public static final int c0 = R.drawable.ic_subject_maths;
    public static final int M = R.drawable.ic_subject_physics;
    public static final int I = R.drawable.ic_subject_history;
    public static final int R = R.drawable.ic_subject_computer;
    public static final int S = R.drawable.ic_subject_economics;
    public static final int f0 = R.drawable.ic_subject_sanskrit;
    public static final int e0 = R.drawable.ic_subject_urdu;
    public static final int P = R.drawable.ic_subject_sociology;
    public static final int K = R.drawable.ic_subject_biology;
    public static final int U = R.drawable.ic_subject_english_alt;
    public static final int Y = R.drawable.ic_subject_social_alt;
    public static final int L = R.drawable.ic_subject_geography_alt;
    public static final int a0 = R.drawable.ic_subject_hindi_alt;
    public static final int F = R.drawable.ic_subject_evs;
    public static final int l0 = R.drawable.ic_subject_exemplar_physics;
    public static final int q0 = R.drawable.ic_subject_exemplar_chemistry;
    public static final int e = R.drawable.ic_subject_exemplar_maths;
    public static final int h = R.drawable.ic_subject_exemplar_biology;
    public static final int z = R.drawable.ic_subject_part1;
    public static final int r = R.drawable.ic_subject_part1_alt;
    public static final int A = R.drawable.ic_subject_part2;
    public static final int x = R.drawable.ic_subject_part2_alt;
    public static final int W = R.drawable.ic_subject_reference;

    private DrawableIds() {
    }
}
