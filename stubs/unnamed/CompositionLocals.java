// Stand-in for Compose UI's LocalDensity (renamed into package unnamed); the host view provides it.
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final CompositionLocal LocalDensity = new CompositionLocal(new LocalProvider((byte) 0), (byte) 0);
}
