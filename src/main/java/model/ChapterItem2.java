package model;

/** A grid tile: a title with its icon, an optional tag, and the screen it opens. */
public class ChapterItem2 {
    private final String title;
    private int icon;
    private String tag;
    private Class<?> activityClass;

    public ChapterItem2(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /** The second icon is not shown by any grid. */
    public ChapterItem2(String title, int icon, int icon2) {
        this(title, icon);
    }

    public ChapterItem2(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTag() {
        return tag;
    }

    public Class<?> getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class<?> activityClass) {
        this.activityClass = activityClass;
    }
}
