// Stand-in for kotlin.SynchronizedLazyImpl (lazy { }) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Computes the value once, under a lock, on first getValue(); the initializer is then dropped. */
public final class LazyProvider implements LazyValue {
    private Function0 initializer;
    private volatile Object value = UninitializedMarker.VALUE;

    public LazyProvider(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UninitializedMarker.VALUE) {
            return v;
        }
        synchronized (this) {
            if (value == UninitializedMarker.VALUE) {
                value = initializer.invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public String toString() {
        return value != UninitializedMarker.VALUE ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
