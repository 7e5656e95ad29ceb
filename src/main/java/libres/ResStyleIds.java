package libres;

/**
 * Static and not final, so the value can be reassigned at runtime.
 */
public final class ResStyleIds {
    /** Mapped resource identifier. */
    public static int styleDefault = 2131951645;
}
