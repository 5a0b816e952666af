/*
 * Wraps a renderer and a surface in a Runnable, so that a change to the preview surface can be
 * queued and then applied wherever run executes.
 */
package unnamed;

import android.view.Surface;

/** GL-thread action on the renderer: kind 24 attaches the on-screen preview surface (null detaches). */
public final class RendererAction implements Runnable {
    public final GlRenderer renderer;
    public final Surface surface;
    public final byte kind;

    public RendererAction(GlRenderer renderer, Surface surface, byte kind) {
        this.renderer = renderer;
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null surface goes straight to setPreviewSurface, which lets this same action detach
        // the preview as well as attach it.
        renderer.setPreviewSurface(surface);
    }
}
