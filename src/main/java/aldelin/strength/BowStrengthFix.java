/*
 * Holds the mod identifier string and an empty shared initialization hook.
 */
package aldelin.strength;

public final class BowStrengthFix {
    public static final String MOD_ID = "bow_strength_fix";

    public static void init() {
    }
}
