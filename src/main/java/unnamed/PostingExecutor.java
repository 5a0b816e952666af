/*
 * Executor that routes each task by id. Id 0 posts to the ComposeHostView target with
 * postOnAnimation, and any other id posts to the CameraController target's cameraHandler, so the
 * target's type must match the id.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final byte id;
    public final Object target;

    public PostingExecutor(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.id) {
            case 0:
                ((ComposeHostView) this.target).postOnAnimation(runnable);
                return;
            default:
                ((CameraController) this.target).cameraHandler.post(runnable);
                return;
        }
    }
}
