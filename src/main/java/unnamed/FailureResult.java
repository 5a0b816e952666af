/*
 * Serializable wrapper around a Throwable. Two wrappers are equal when EqualityUtil finds their
 * exceptions equal, and hashing and printing go through the exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof FailureResult && EqualityUtil.areEqual(exception, ((FailureResult) o).exception);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the wrapped exception is null.
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + exception + ")";
    }
}
