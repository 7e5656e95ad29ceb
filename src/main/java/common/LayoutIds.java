package common;

import com.welvitor.ncertsolutions.R;

/** Resource ids (layout) under the names the code uses. */
public final class LayoutIds {
    public static final int dialogDarkMode = R.layout.dialog_dark_mode;

    private LayoutIds() {
    }
}
