package unnamed;

public abstract class DefaultSettings {
    public static final ScalarConverter DEFAULT;

    static {
        // Built once at class initialisation, from provider kind 13.
        DefaultProvider provider = new DefaultProvider((byte) 13);
        DEFAULT = new ScalarConverter(provider, (byte) 0);
    }
}
