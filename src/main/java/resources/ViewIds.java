package resources;

import com.welvitor.ncertsolutions.R;

/** Resource ids (id) under the names the code uses. */
public final class ViewIds {
    /** The fragment host of pager_drawer. */
    public static final int fragment_container = R.id.content_frame;

    private ViewIds() {
    }
}
