package q1;

import com.welvitor.ncertsolutions.R;

/** Resource ids (style) under the names the code uses. */
public final class StyleIds {
    public static final int colorDialogTheme = R.style.ColorDialogTheme;

    private StyleIds() {
    }
}
