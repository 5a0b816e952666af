// Stand-in for Compose UI geometry's requirePrecondition failure (renamed into package unnamed).
package unnamed;

public final class GeometryErrors {
    private GeometryErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
