package common;

import com.welvitor.ncertsolutions.R;

/** Resource ids (style) under the names the code uses. */
public final class StyleIds {
    public static final int dialogStyle = R.style.DialogStyle;

    private StyleIds() {
    }
}
