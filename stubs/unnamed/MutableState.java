// Stand-in for Compose runtime's MutableState<T> (snapshot mutable state; renamed into package unnamed).
package unnamed;

import java.util.Objects;

/**
 * A state value the composition reads. Writing a different value (by equals) schedules a
 * recomposition; any thread may write.
 */
public class MutableState implements StateHolder {
    private volatile Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** MutableFloatState's value. */
    public float getFloatValue() {
        return (Float) value;
    }

    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        Recomposer.invalidate();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
