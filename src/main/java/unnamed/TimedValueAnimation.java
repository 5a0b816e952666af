package unnamed;

public interface TimedValueAnimation {
    long durationNanos();

    boolean isFinished();

    Object valueAt(long j);

    ScopeOwner typeConverter();

    Object initialValue();

    /**
     * Inclusive: a time equal to durationNanos counts as reached, e.g. 500 >= 500.
     */
    default boolean hasReachedTime(long j) {
        return j >= durationNanos();
    }

    SourceHolder velocityAt(long j);
}
