// Stand-in for kotlin.jvm.functions.Function2 (also suspend lambdas: (scope, continuation)) (renamed into package unnamed).
package unnamed;

/** Implementors override invoke or g; either name reaches the one written. Callers should call invoke(a, b). */
public interface Action extends Fn2 {
    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }

    default Object g(Object first, Object second) {
        try {
            java.lang.reflect.Method method = getClass().getMethod("invoke", Object.class, Object.class);
            if (!method.getDeclaringClass().isInterface()) {
                method.setAccessible(true);
                return method.invoke(this, first, second);
            }
        } catch (NoSuchMethodException e) {
            // not declared under this name
        } catch (ReflectiveOperationException e) {
            Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        throw new AbstractMethodError(getClass().getName() + " implements neither invoke nor g");
    }
}
