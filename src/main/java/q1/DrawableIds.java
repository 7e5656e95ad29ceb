package q1;

import com.welvitor.ncertsolutions.R;

/** Resource ids (drawable) under the names the code uses. */
public final class DrawableIds {
    public static final int selectedIcon = R.drawable.ic_selected;
    public static final int colorDialogIcon = R.drawable.ic_palette;

    private DrawableIds() {
    }
}
