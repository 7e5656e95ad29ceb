/*
 * Copies R.drawable and R.color ids into named int constants for building tiles such as
 * SolutionItem, whose image and colour are both ints.
 */
package res;

import com.welvitor.ncertsolutions.R;

/** Tile images and colours of the home and series grids. */
public final class ResIds {
    /**
     * The class images run from class 3 to class 12 but sort as text, so CLASS_10 to CLASS_12 come
     * before CLASS_3. The colours below start at class 5, so classes 3 and 4 have no colour
     * constant.
     */
    public static final int CLASS_10_IMAGE = R.drawable.tile_class_10;
    public static final int CLASS_11_IMAGE = R.drawable.tile_class_11;
    public static final int CLASS_12_IMAGE = R.drawable.tile_class_12;
    public static final int CLASS_3_IMAGE = R.drawable.tile_class_3;
    public static final int CLASS_4_IMAGE = R.drawable.tile_class_4;
    public static final int CLASS_5_IMAGE = R.drawable.tile_class_5;
    public static final int CLASS_6_IMAGE = R.drawable.tile_class_6;
    public static final int CLASS_7_IMAGE = R.drawable.tile_class_7;
    public static final int CLASS_8_IMAGE = R.drawable.tile_class_8;
    public static final int CLASS_9_IMAGE = R.drawable.tile_class_9;
    /**
     * The ten images after the class images are listed in alphabetical order of their field names.
     * HC_VERMA has a main image plus one for each of its two parts.
     */
    public static final int DK_GOEL_IMAGE = R.drawable.tile_dk_goel;
    public static final int EXEMPLAR_IMAGE = R.drawable.tile_exemplar;
    public static final int HC_VERMA_IMAGE = R.drawable.tile_hc_verma;
    public static final int HC_VERMA_PART_1_IMAGE = R.drawable.tile_hc_verma_part_1;
    public static final int HC_VERMA_PART_2_IMAGE = R.drawable.tile_hc_verma_part_2;
    public static final int NCERT_SOLUTIONS_IMAGE = R.drawable.tile_ncert_solutions;
    public static final int NCERT_VIDEO_IMAGE = R.drawable.tile_ncert_video;
    public static final int RD_SHARMA_IMAGE = R.drawable.tile_rd_sharma;
    public static final int TR_JAIN_IMAGE = R.drawable.tile_tr_jain;
    public static final int TS_GREWAL_IMAGE = R.drawable.tile_ts_grewal;
    /**
     * The colours, unlike the images, run in numeric order from class 5 to class 12, eight in all.
     */
    public static final int CLASS_5_COLOR = R.color.class_5;
    public static final int CLASS_6_COLOR = R.color.class_6;
    public static final int CLASS_7_COLOR = R.color.class_7;
    public static final int CLASS_8_COLOR = R.color.class_8;
    public static final int CLASS_9_COLOR = R.color.class_9;
    public static final int CLASS_10_COLOR = R.color.class_10;
    public static final int CLASS_11_COLOR = R.color.class_11;
    public static final int CLASS_12_COLOR = R.color.class_12;

    private ResIds() {
    }
}
