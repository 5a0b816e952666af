// Stand-in for kotlinx.coroutines.DisposableHandle / cancellable handles (renamed into package unnamed).
package unnamed;

public interface Cancellable {
    void cancel();

    /** cancel(cause): the cause is not kept. */
    default void cancel(Object cause) {
        cancel();
    }
}
