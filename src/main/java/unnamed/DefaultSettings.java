/*
 * Holds a CompositionLocal whose default provider, LocalProvider kind 13, yields Boolean.FALSE.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final CompositionLocal DEFAULT;

    static {
        LocalProvider provider = new LocalProvider((byte) 13);
        DEFAULT = new CompositionLocal(provider, (byte) 0);
    }
}
