/*
 * Builds two composition locals once at class load: one seeded with a LocalProvider, the other
 * with the DefaultStyle singleton.
 */
package unnamed;

public abstract class Presets {

    public static final CompositionLocal primaryStyle;

    public static final CompositionLocal secondaryStyle;

    static {
        LocalProvider seed = new LocalProvider((byte) 12);
        primaryStyle = new CompositionLocal(seed, (byte) 0);
        DefaultStyle style = DefaultStyle.INSTANCE;
        secondaryStyle = new CompositionLocal(style, (byte) 0);
    }
}
