// Stand-in for an unidentified holder of a CompositionLocal that LocalProvider reads: only what the first-commit files call.
package unnamed;

public final class LocalHolder {
    public static final CompositionLocal CylinderType = new CompositionLocal("LocalHolder", null);
}
