/*
 * Holds three public static int identifiers that stay reassignable, not final.
 */
package app.res;

public final class ResAttrIds {
    public static int dimenLimit = 2130968625;
    public static int dimenPadding = 2130969214;
    public static int dimenMargin = 2130969451;
}
