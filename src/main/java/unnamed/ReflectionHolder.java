package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {

    // Usa a implementacao completa de reflexao quando ela esta no classpath
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory found = null;
        try {
            found = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }
        // If any listed failure occurs, including the class being absent, the basic ReflectionFactory
        // is used instead, so factory is never null.
        factory = found == null ? new ReflectionFactory() : found;
    }

    /**
     * Builds a new wrapper on every call. Nothing is cached.
     */
    public static ClassRef kotlinClass(Class jClass) {
        return new ClassRef(jClass);
    }
}
