/*
 * Captures a surface, rotation and mirror flag at construction and passes them unchanged to
 * renderer.setEncoderSurface when run. This lets the call be posted to the thread that owns the
 * renderer.
 */
package unnamed;

import android.view.Surface;

/** GL-thread action: points the renderer at the light encoder's input surface (null detaches). */
public final class EncoderSurfaceTask implements Runnable {
    public final GlRenderer renderer;
    public final Surface surface;
    public final int rotation;
    public final boolean mirror;

    public EncoderSurfaceTask(GlRenderer renderer, Surface surface, int rotation, boolean mirror) {
        this.renderer = renderer;
        this.surface = surface;
        this.rotation = rotation;
        this.mirror = mirror;
    }

    @Override
    public final void run() {
        renderer.setEncoderSurface(surface, rotation, mirror);
    }
}
