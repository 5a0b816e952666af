/*
 * Shared constants: a singleton, the default recording mode and a distinct layout default object.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final RecordingMode defaultMode = RecordingMode.DEFAULT;
    public static final Object layoutDefault = new Object();
}
