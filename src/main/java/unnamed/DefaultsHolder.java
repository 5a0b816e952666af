package unnamed;

public abstract class DefaultsHolder {

    public static final CompositionLocal LocalLayoutDirection;

    static {
        // Built once in the class initializer and shared by every user of LocalLayoutDirection.
        LocalProvider defaultFactory = new LocalProvider((byte) 5);
        LocalLayoutDirection = new CompositionLocal(defaultFactory, (byte) 1);
    }
}
