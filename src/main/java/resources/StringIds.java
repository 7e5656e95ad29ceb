/*
 * Names the chapter title strings chapter_1 to chapter_15 with no gap, one more than the chapter
 * icons, plus the banner ad unit string.
 */
package resources;

import com.welvitor.ncertsolutions.R;

/** Resource ids (string) under the names the code uses. */
public final class StringIds {
    public static final int chapter_1 = R.string.chapter_1;
    public static final int chapter_2 = R.string.chapter_2;
    public static final int chapter_3 = R.string.chapter_3;
    public static final int chapter_4 = R.string.chapter_4;
    public static final int chapter_5 = R.string.chapter_5;
    public static final int chapter_6 = R.string.chapter_6;
    public static final int chapter_7 = R.string.chapter_7;
    public static final int chapter_8 = R.string.chapter_8;
    public static final int chapter_9 = R.string.chapter_9;
    public static final int chapter_10 = R.string.chapter_10;
    public static final int chapter_11 = R.string.chapter_11;
    public static final int chapter_12 = R.string.chapter_12;
    public static final int chapter_13 = R.string.chapter_13;
    public static final int chapter_14 = R.string.chapter_14;
    public static final int chapter_15 = R.string.chapter_15;
    /**
     * ad_banner_id is a string resource id, so its text comes from getString on a Context, not
     * from this int itself.
     */
    public static final int ad_banner_id = R.string.ad_banner_id;

    private StringIds() {
    }
}
