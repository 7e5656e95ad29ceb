/*
 * Holds two public static int identifiers; neither field is final.
 */
package app.res;

public final class ResColorIds {
    public static int colorPrimary = 2131099707;
    public static int colorAccent = 2131099708;
}
