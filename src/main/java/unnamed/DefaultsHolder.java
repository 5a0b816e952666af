package unnamed;

public abstract class DefaultsHolder {

    public static final ScalarConverter defaultPolicy;

    static {
        // Built once in the class initializer and shared by every user of defaultPolicy.
        SleepAwarePolicy policy = new SleepAwarePolicy((byte) 5);
        defaultPolicy = new ScalarConverter(policy, (byte) 1);
    }
}
