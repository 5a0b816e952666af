/*
 * Runs one lifecycle step of the renderer inside a Runnable. It then counts down a latch, so a
 * thread that queued the step can block until the step has finished.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/** GL-thread step of the renderer's life: kind 0 sets it up, kind 1 releases it; then the latch opens. */
public final class RendererTask implements Runnable {
    public final GlRenderer renderer;
    public final CountDownLatch latch;
    public final byte kind;

    public RendererTask(GlRenderer renderer, CountDownLatch latch, byte kind) {
        this.renderer = renderer;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            // Only kind 0 initialises the renderer. Every other value falls through to release.
            if (kind == 0) {
                renderer.init();
            } else {
                renderer.release();
            }
        } finally {
            // The countDown sits in finally, so a thread waiting on the latch is released even
            // when init or release throws. Without it, that thread would wait forever.
            latch.countDown();
        }
    }
}
