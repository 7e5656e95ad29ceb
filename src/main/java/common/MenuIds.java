package common;

import com.welvitor.ncertsolutions.R;

/** Resource ids (menu) under the names the code uses. */
public final class MenuIds {
    public static final int mainMenu = R.menu.main_menu;

    private MenuIds() {
    }
}
