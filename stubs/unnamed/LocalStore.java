// Stand-in for an unidentified holder of a CompositionLocal that LocalProvider reads: only what the first-commit files call.
package unnamed;

public final class LocalStore {
    public static final CompositionLocal CylinderType = new CompositionLocal("LocalStore", null);
}
