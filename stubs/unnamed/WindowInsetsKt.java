// Stand-in for Compose foundation's Insets-to-ValueInsets conversion (toInsetsValues): only what its callers use.
package unnamed;

public final class WindowInsetsKt {
    public static Object toInsetsValues(android.graphics.Insets insets) {
        // Gives back the Insets object unchanged, where Compose builds an inset-values object from
        // its four sides.
        return insets;
    }
}
