// Device stand-in (Robolectric shadow, test scope): a SurfaceTexture the camera draws into (found from the Surface made on it,
// which is named after it). A captured frame is queued with its sensor timestamp and the frame listener is told on its
// handler; updateTexImage latches the oldest queued frame.
package device;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

@Implements(SurfaceTexture.class)
public class SurfaceTextureStandIn {
    private static final Map<String, WeakReference<SurfaceTexture>> BY_NAME = new ConcurrentHashMap<>();

    @RealObject
    private SurfaceTexture texture;
    private final ArrayDeque<Long> queued = new ArrayDeque<>();
    private long latched;

    /** The SurfaceTexture a Surface was made on, or null. */
    static SurfaceTexture of(Object surface) {
        String name = ReflectionHelpers.getField(surface, "mName");
        WeakReference<SurfaceTexture> ref = name != null ? BY_NAME.get(name) : null;
        return ref != null ? ref.get() : null;
    }

    @Implementation
    protected void nativeInit(boolean detached, int texName, boolean singleBuffered, WeakReference<SurfaceTexture> self) {
        BY_NAME.put(texture.toString(), self);
    }

    @Implementation
    protected void nativeRelease() {
        BY_NAME.remove(texture.toString());
    }

    /** The camera delivered a frame taken at timestampNs. */
    static void frame(SurfaceTexture texture, long timestampNs) {
        SurfaceTextureStandIn s = Shadow.extract(texture);
        synchronized (s) {
            // Only the timestamp is kept; no image reaches the texture.
            s.queued.add(timestampNs);
        }
        Handler listener = ReflectionHelpers.getField(texture, "mOnFrameAvailableHandler");
        if (listener != null) {
            listener.sendEmptyMessage(0);
        }
    }

    @Implementation
    protected synchronized void nativeUpdateTexImage() {
        Long next = queued.poll();
        if (next != null) {
            latched = next;
        }
    }

    @Implementation
    protected synchronized long nativeGetTimestamp() {
        return latched;
    }
}
