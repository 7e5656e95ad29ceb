/*
 * Re-exports R.id values under their own names, so code can write ViewIds.toolbar for
 * R.id.toolbar. The fields only copy ids and own no views.
 */
package res;

import com.welvitor.ncertsolutions.R;

/** Resource ids (id) under the names the code uses. */
public final class ViewIds {
    public static final int ad_view = R.id.ad_view;
    public static final int app_bar = R.id.app_bar;
    public static final int caption = R.id.caption;
    public static final int card_image = R.id.card_image;
    public static final int card_recycler = R.id.card_recycler;
    public static final int card_text = R.id.card_text;
    public static final int card_include = R.id.card_include;
    /**
     * content_frame is also the id behind resources.ViewIds.fragment_container and
     * shared.ViewIds.fragmentContainer, so all three name one view.
     */
    public static final int content_frame = R.id.content_frame;
    public static final int content_layout = R.id.content_layout;
    public static final int coordinator = R.id.coordinator;
    public static final int fab = R.id.fab;
    public static final int image = R.id.image;
    public static final int primary_button = R.id.primary_button;
    public static final int secondary_button = R.id.secondary_button;
    public static final int secondary_image = R.id.secondary_image;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    /**
     * q1.ViewIds also copies this id as PROGRESS_INDICATOR, so both fields hold the same value and
     * either works with findViewById.
     */
    public static final int progress_indicator = R.id.progress_indicator;
    public static final int navigation_view = R.id.navigation_view;
    public static final int pdf_view = R.id.pdf_view;
    public static final int progress = R.id.progress;
    public static final int recycler_view = R.id.recycler_view;
    public static final int text = R.id.text;
    public static final int toolbar = R.id.toolbar;
    public static final int view_pager = R.id.view_pager;

    private ViewIds() {
    }
}
