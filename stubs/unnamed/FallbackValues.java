// Stand-in for an unidentified default value that LocalProvider returns: only what its callers use.
package unnamed;

public final class FallbackValues {
    public static final Object DEFAULT = new Object();
}
