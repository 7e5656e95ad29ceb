/*
 * Declares three non-final int fields in a single statement.
 */
package app.res;

/**
 * Indexed drawable identifiers.
 */
public final class ResLayoutIds {
    public static int drawableIconA = 2131230922, drawableIconB = 2131230924, drawableIconC = 2131230926;
}
