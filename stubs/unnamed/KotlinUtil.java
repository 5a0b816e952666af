// Stand-in for the D8/R8 outlined data-class hashCode steps (renamed into package unnamed).
package unnamed;

public final class KotlinUtil {
    private KotlinUtil() {
    }

    /** (acc + value.hashCode()) * factor. */
    public static int hashInt(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashFloat(float value, int acc, int factor) {
        return (acc + Float.hashCode(value)) * factor;
    }

    /** (acc + flag.hashCode()) * factor — note the argument order (acc, factor, flag). */
    public static int hashBoolean(int acc, int factor, boolean flag) {
        return (acc + Boolean.hashCode(flag)) * factor;
    }

    /** Outlined string concatenation: a + b + c + d. */
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
