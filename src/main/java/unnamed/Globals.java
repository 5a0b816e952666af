/*
 * Holds one shared CompositionLocal built from Platform.main at class load.
 */
package unnamed;

public abstract class Globals {
    public static final CompositionLocal instance = new CompositionLocal(Platform.main, (byte) 0);
}
