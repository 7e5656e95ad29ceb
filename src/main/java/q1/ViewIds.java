/*
 * Gives the colour buttons and player views fixed names. Each field is just a copy of one R.id
 * constant.
 */
package q1;

import com.welvitor.ncertsolutions.R;

/** Resource ids (id) under the names the code uses. */
public final class ViewIds {
    /**
     * There are fourteen ids, colorButton0 to colorButton13, the same count as the themes array in
     * AppUtils.
     */
    public static final int colorButton0 = R.id.colorButton0;
    public static final int colorButton1 = R.id.colorButton1;
    public static final int colorButton2 = R.id.colorButton2;
    public static final int colorButton3 = R.id.colorButton3;
    public static final int colorButton4 = R.id.colorButton4;
    public static final int colorButton5 = R.id.colorButton5;
    public static final int colorButton6 = R.id.colorButton6;
    public static final int colorButton7 = R.id.colorButton7;
    public static final int colorButton8 = R.id.colorButton8;
    public static final int colorButton9 = R.id.colorButton9;
    public static final int colorButton10 = R.id.colorButton10;
    public static final int colorButton11 = R.id.colorButton11;
    public static final int colorButton12 = R.id.colorButton12;
    public static final int colorButton13 = R.id.colorButton13;
    public static final int PLAYER_VIEW = R.id.player_view;
    public static final int FULLSCREEN_CONTAINER = R.id.fullscreen_container;
    public static final int PROGRESS_INDICATOR = R.id.progress_indicator;

    /**
     * The private constructor keeps the class from being instantiated, so it serves only as a
     * holder of constants.
     */
    private ViewIds() {
    }
}
