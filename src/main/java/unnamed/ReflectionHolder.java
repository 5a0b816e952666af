package unnamed;

public abstract class ReflectionHolder {

    // Usa a implementacao completa de reflexao quando ela esta no classpath
    public static final ReflectFactory factory;

    static {
        ReflectFactory found = null;
        try {
            found = (ReflectFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // If any listed failure occurs, including the class being absent, the basic ReflectFactory
        // is used instead, so factory is never null.
        factory = found == null ? new ReflectFactory() : found;
    }

    /**
     * Builds a new wrapper on every call. Nothing is cached.
     */
    public static ClassRef kotlinClass(Class jClass) {
        return new ClassRef(jClass);
    }
}
