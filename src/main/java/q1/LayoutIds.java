package q1;

import com.welvitor.ncertsolutions.R;

/** Resource ids (layout) under the names the code uses. */
public final class LayoutIds {
    public static final int colorDialogLayout = R.layout.dialog_color;
    public static final int fullscreen_youtube = R.layout.fullscreen_youtube;

    private LayoutIds() {
    }
}
