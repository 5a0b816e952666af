// Stand-in for Kotlin's generated hashCode/toString/error helpers and the D8/R8 outlines of them (string templates and concatenation, data-class hash steps; renamed into package unnamed).
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** A StringBuilder holding the five parts, in order. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a).append(b).append(c).append(d).append(e);
        return builder;
    }

    /** A string template: the parts joined. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Generated hashCode steps: (acc + hash(value)) * multiplier. */
    public static int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** error(message) / check failures. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
