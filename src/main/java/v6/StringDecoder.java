package v6;

/**
 * Stand-in for the app's hidden-string decoder: it decodes nothing. Each id gives a stable token
 * built from the id itself (distinct ids, distinct tokens), which serves as a key, a preferences
 * name or a folder prefix.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(long id) {
        return "s" + Long.toHexString(id);
    }
}
