/*
 * Describes an animation sampled by play time in nanoseconds, giving its value, velocity, initial
 * value and type converter at each time.
 */
package unnamed;

public interface TimedValueAnimation {
    long durationNanos();

    boolean isFinished();

    Object valueAt(long playTimeNanos);

    ScopeOwner typeConverter();

    Object initialValue();

    default boolean hasReachedTime(long playTimeNanos) {
        // The end time counts as reached: with durationNanos 300000000, a time of 300000000
        // returns true.
        return playTimeNanos >= durationNanos();
    }

    SourceHolder velocityAt(long playTimeNanos);
}
