/*
 * Aliases R.id view ids so callers use these names instead of R directly.
 */
package common;

import com.welvitor.ncertsolutions.R;

/** Resource ids (id) under the names the code uses. */
public final class ViewIds {
    public static final int share = R.id.share;
    public static final int colorPicker = R.id.colorPicker;
    public static final int sendEmail = R.id.sendEmail;
    public static final int moreApps = R.id.moreApps;
    public static final int rateApp = R.id.rateApp;
    public static final int ncertBooks = R.id.ncertBooks;
    public static final int cbseNotes = R.id.cbseNotes;
    public static final int hindiBooks = R.id.hindiBooks;
    public static final int solvedPapers = R.id.solvedPapers;
    public static final int website = R.id.website;
    public static final int darkMode = R.id.darkMode;
    public static final int darkModeCheck = R.id.darkModeCheck;
    /**
     * This is the only alias whose name differs from its id: it maps to content_frame, the
     * container InsideSolutionsActivity replaces its fragment into.
     */
    public static final int fragmentContainer = R.id.content_frame;

    private ViewIds() {
    }
}
