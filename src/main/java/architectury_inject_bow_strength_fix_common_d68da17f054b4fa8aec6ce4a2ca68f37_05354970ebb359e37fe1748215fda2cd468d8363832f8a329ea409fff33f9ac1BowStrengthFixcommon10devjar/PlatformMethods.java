/*
 * Reports the platform target name; getCurrentTarget always returns the fixed string fabric.
 */
package architectury_inject_bow_strength_fix_common_d68da17f054b4fa8aec6ce4a2ca68f37_05354970ebb359e37fe1748215fda2cd468d8363832f8a329ea409fff33f9ac1BowStrengthFixcommon10devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
