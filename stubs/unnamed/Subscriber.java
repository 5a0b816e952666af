// Stand-in for kotlinx.coroutines' CancellableContinuation, with only what DispatchFunction needs (renamed into package unnamed); its owner extends it.
package unnamed;

public interface Subscriber {
    /** Resumes the suspended caller with value. */
    void resume(Object value);

    /** Hands an event to the waiter (DispatchTask kind 3): resumes it with the event. */
    default void handle(SurfaceOutputEvent event) {
        resume(event);
    }
}
