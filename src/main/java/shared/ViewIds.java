package shared;

import com.welvitor.ncertsolutions.R;

/**
 * View ids named by Solutions11Activity: the fragment container is the pager_drawer's content frame.
 */
public final class ViewIds {
    public static final int fragmentContainer = R.id.content_frame;

    private ViewIds() {
    }
}
