// Stand-in, started by the kotlin helper with only what TaggedHolder.kt needs; its owner extends it.
package unnamed;

public final class AppGlobals {
    /** The value a removed sparse-map slot holds until the map is compacted. */
    public static final Object DELETED = new Object();

    private AppGlobals() {
    }
}
