/*
 * Immutable value for one capture format. equals and hashCode use all four fields, so equal
 * formats can be deduplicated or used as map keys. toJson gives the form sent in status reports.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One capture format a lens offers: size, frame rate and whether it needs a constrained
 * high-speed session.
 */
public final class Camera {
    public final int width;
    public final int height;
    public final int fps;
    public final boolean highSpeed;

    public Camera(int width, int height, int fps, boolean highSpeed) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.highSpeed = highSpeed;
    }

    /** The format as reported in the status JSON: largura, altura, fps, altaVelocidade. */
    public final JSONObject toJson() {
        try {
            return new JSONObject().put("largura", width).put("altura", height).put("fps", fps)
                    .put("altaVelocidade", highSpeed);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked and callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Camera)) return false;
        Camera c = (Camera) o;
        return width == c.width && height == c.height && fps == c.fps && highSpeed == c.highSpeed;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash in int arithmetic that matches equals; 1920x1080 at 30 fps and not
        // high-speed gives ((1920*31+1080)*31+30)*31 + Boolean.hashCode(false).
        return ((width * 31 + height) * 31 + fps) * 31 + Boolean.hashCode(highSpeed);
    }
}
