/*
 * Names the numbered chapter icons after the drawables they copy. The run from chapter_1_icon to
 * chapter_15_icon skips 11, so chapter 11 has no icon constant here, although resources.StringIds
 * has chapter_11.
 */
package resources;

import com.welvitor.ncertsolutions.R;

/** Resource ids (drawable) under the names the code uses. */
public final class DrawableIds {
    public static final int chapter_1_icon = R.drawable.chapter_1_icon;
    public static final int chapter_2_icon = R.drawable.chapter_2_icon;
    public static final int chapter_3_icon = R.drawable.chapter_3_icon;
    public static final int chapter_4_icon = R.drawable.chapter_4_icon;
    public static final int chapter_5_icon = R.drawable.chapter_5_icon;
    public static final int chapter_6_icon = R.drawable.chapter_6_icon;
    public static final int chapter_7_icon = R.drawable.chapter_7_icon;
    public static final int chapter_8_icon = R.drawable.chapter_8_icon;
    public static final int chapter_9_icon = R.drawable.chapter_9_icon;
    public static final int chapter_10_icon = R.drawable.chapter_10_icon;
    public static final int chapter_12_icon = R.drawable.chapter_12_icon;
    public static final int chapter_13_icon = R.drawable.chapter_13_icon;
    public static final int chapter_14_icon = R.drawable.chapter_14_icon;
    /**
     * That makes fourteen icons in all, for chapters 1 to 10 and 12 to 15.
     */
    public static final int chapter_15_icon = R.drawable.chapter_15_icon;

    private DrawableIds() {
    }
}
