package com.welvitor.ncertsolutions;

/** Resource ids (id) of activity_solutions under the names Solutions12Activity uses. */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarTitle = R.id.toolbar_title;

    private ViewIds() {
    }
}
