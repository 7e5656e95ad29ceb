/*
 * Aliases R.string ids for an email subject, the drawer's open and close strings, and an update
 * notice with its install action.
 */
package common;

import com.welvitor.ncertsolutions.R;

/** Resource ids (string) under the names the code uses. */
public final class StringIds {
    public static final int emailSubject = R.string.emailSubject;
    public static final int drawerOpen = R.string.drawerOpen;
    public static final int drawerClose = R.string.drawerClose;
    public static final int updateReady = R.string.updateReady;
    public static final int installAction = R.string.installAction;

    private StringIds() {
    }
}
