package unnamed;

public abstract class DefaultsHolder {

    public static final CompositionLocal defaultPolicy;

    static {
        // Built once in the class initializer and shared by every user of defaultPolicy.
        LocalProvider policy = new LocalProvider((byte) 5);
        defaultPolicy = new CompositionLocal(policy, (byte) 1);
    }
}
