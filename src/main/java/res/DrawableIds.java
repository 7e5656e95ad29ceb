/*
 * Holds the drawable ids of the subject tile icons under one- and two-letter field names, each
 * copied from one R.drawable constant. The names carry no meaning of their own, so a field's icon
 * can be found only by reading its initializer.
 */
package res;

/**
 * Tile icons of SubjectGridFragment (placeholder PNGs ic_subject_*). R is one of the field names,
 * so the R class is named in full.
 */
public final class DrawableIds {
    public static final int T = com.welvitor.ncertsolutions.R.drawable.ic_subject_english;
    public static final int Q = com.welvitor.ncertsolutions.R.drawable.ic_subject_social;
    public static final int C = com.welvitor.ncertsolutions.R.drawable.ic_subject_primary;
    public static final int N = com.welvitor.ncertsolutions.R.drawable.ic_subject_chemistry;
    public static final int G = com.welvitor.ncertsolutions.R.drawable.ic_subject_geography;
    public static final int X = com.welvitor.ncertsolutions.R.drawable.ic_subject_hindi;
    public static final int c0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_maths;
    public static final int M = com.welvitor.ncertsolutions.R.drawable.ic_subject_physics;
    public static final int I = com.welvitor.ncertsolutions.R.drawable.ic_subject_history;
    /**
     * Inside this class a bare R now means this int. An initializer written below as R.drawable.x
     * would therefore not compile.
     */
    public static final int R = com.welvitor.ncertsolutions.R.drawable.ic_subject_computer;
    public static final int S = com.welvitor.ncertsolutions.R.drawable.ic_subject_economics;
    public static final int f0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_sanskrit;
    public static final int e0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_urdu;
    public static final int P = com.welvitor.ncertsolutions.R.drawable.ic_subject_sociology;
    public static final int K = com.welvitor.ncertsolutions.R.drawable.ic_subject_biology;
    /**
     * U, Y, L and a0 pair with T, Q, G and X: English, social, geography and Hindi each have a
     * second icon resource.
     */
    public static final int U = com.welvitor.ncertsolutions.R.drawable.ic_subject_english_alt;
    public static final int Y = com.welvitor.ncertsolutions.R.drawable.ic_subject_social_alt;
    public static final int L = com.welvitor.ncertsolutions.R.drawable.ic_subject_geography_alt;
    public static final int a0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_hindi_alt;
    public static final int F = com.welvitor.ncertsolutions.R.drawable.ic_subject_evs;
    /**
     * l0, q0, e and h are the four exemplar icons, in the same physics, chemistry, maths, biology
     * order as the add methods of ExemplarChapters.
     */
    public static final int l0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_exemplar_physics;
    public static final int q0 = com.welvitor.ncertsolutions.R.drawable.ic_subject_exemplar_chemistry;
    public static final int e = com.welvitor.ncertsolutions.R.drawable.ic_subject_exemplar_maths;
    /**
     * The same names mean different things across the res classes: h here is the exemplar biology
     * icon, while StringIds.h is the geography title.
     */
    public static final int h = com.welvitor.ncertsolutions.R.drawable.ic_subject_exemplar_biology;
    public static final int z = com.welvitor.ncertsolutions.R.drawable.ic_subject_part1;
    public static final int r = com.welvitor.ncertsolutions.R.drawable.ic_subject_part1_alt;
    public static final int A = com.welvitor.ncertsolutions.R.drawable.ic_subject_part2;
    public static final int x = com.welvitor.ncertsolutions.R.drawable.ic_subject_part2_alt;
    public static final int W = com.welvitor.ncertsolutions.R.drawable.ic_subject_reference;

    private DrawableIds() {
    }
}
