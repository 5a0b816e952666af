// Stand-in for kotlin.jvm.functions.Function1 with the method names the decompiled files use (renamed into package unnamed).
package unnamed;

/**
 * Implementors override exactly one of invoke, apply, i or convert; each default forwards to the
 * next, and the last one calls whichever the class wrote, so any of the four names reaches it.
 * Callers should call invoke(x).
 */
public interface ExecContext extends ValueCallback {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return i(value);
    }

    default Object i(Object value) {
        return convert(value);
    }

    default Object convert(Object value) {
        for (String name : new String[]{"invoke", "apply", "i"}) {
            try {
                java.lang.reflect.Method method = getClass().getMethod(name, Object.class);
                if (!method.getDeclaringClass().isInterface()) {
                    method.setAccessible(true);
                    return method.invoke(this, value);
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
        }
        throw new AbstractMethodError(getClass().getName() + " implements none of invoke/apply/i/convert");
    }
}
