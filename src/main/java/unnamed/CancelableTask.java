/*
 * Cancels a scheduled action by removing its stored Runnable from the host handler's pending
 * callbacks.
 */
package unnamed;

public final class CancelableTask implements Cancellable {

    public final TaskHost host;
    public final Runnable action;

    public CancelableTask(TaskHost host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void cancel() {
        host.handler.removeCallbacks(this.action);
    }
}
