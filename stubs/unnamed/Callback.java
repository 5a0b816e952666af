// Stand-in for kotlin.jvm.functions.Function0 with the method names the decompiled files use (renamed into package unnamed).
package unnamed;

/**
 * Implementors override exactly one of invoke, run, compute or provideDefault; each default
 * forwards to the next, and the last one calls whichever the class wrote, so any of the four
 * names reaches it. Callers should call invoke().
 */
public interface Callback extends Fn0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return compute();
    }

    default Object compute() {
        return provideDefault();
    }

    default Object provideDefault() {
        for (String name : new String[]{"invoke", "run", "compute"}) {
            try {
                java.lang.reflect.Method method = getClass().getMethod(name);
                if (!method.getDeclaringClass().isInterface()) {
                    method.setAccessible(true);
                    return method.invoke(this);
                }
            } catch (NoSuchMethodException e) {
                // not declared under this name
            } catch (ReflectiveOperationException e) {
                throw rethrow(e);
            }
        }
        throw new AbstractMethodError(getClass().getName() + " implements none of invoke/run/compute/provideDefault");
    }

    private static RuntimeException rethrow(ReflectiveOperationException e) {
        Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new RuntimeException(cause);
    }
}
