// Stand-in for Compose foundation's Insets-to-ValueInsets conversion: only what the first-commit files call.
package unnamed;

public final class wi1 {
    public static Object l(android.graphics.Insets insets) {
        return insets;
    }
}
