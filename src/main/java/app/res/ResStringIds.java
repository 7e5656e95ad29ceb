/*
 * Holds seven non-final public static int identifiers, stringA through stringG, whose values rise
 * by one each.
 */
package app.res;

public final class ResStringIds {
    public static int stringA = 2131951664;
    public static int stringB = 2131951665;
    public static int stringC = 2131951666;
    public static int stringD = 2131951667;
    public static int stringE = 2131951668;
    public static int stringF = 2131951669;
    public static int stringG = 2131951670;
}
