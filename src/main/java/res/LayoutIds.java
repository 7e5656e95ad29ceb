/*
 * Gives the layouts that screens inflate constant names equal to their resource names, each
 * holding the R.layout id of the same name. Renaming a layout file means changing its matching
 * field here.
 */
package res;

import com.welvitor.ncertsolutions.R;

/** Resource ids (layout) under the names the code uses. */
public final class LayoutIds {
    public static final int ad_pdf = R.layout.ad_pdf;
    public static final int ad_progress_recycler_fab = R.layout.ad_progress_recycler_fab;
    public static final int ad_recycler_fab = R.layout.ad_recycler_fab;
    public static final int card_buttons = R.layout.card_buttons;
    public static final int card_text = R.layout.card_text;
    public static final int drawer_app_bar = R.layout.drawer_app_bar;
    public static final int pager_drawer = R.layout.pager_drawer;
    public static final int pdf_app_bar = R.layout.pdf_app_bar;
    public static final int recycler_constraint = R.layout.recycler_constraint;
    public static final int recycler_toolbar = R.layout.recycler_toolbar;

    private LayoutIds() {
    }
}
