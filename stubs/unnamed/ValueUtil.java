// Stand-in for an R8 "use value" outline (renamed into package unnamed).
package unnamed;

public final class ValueUtil {
    private ValueUtil() {
    }

    public static void use(Object value) {
    }
}
