// Device stand-in (Robolectric shadow, test scope): the phone's EGL, as Robolectric's with distinct window surfaces; a buffer
// swapped on an encoder's input surface reaches that encoder as one frame at the eglPresentationTimeANDROID time.
package device;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(EGL14.class)
public class Egl14StandIn extends ShadowEGL14 {
    private static final AtomicLong HANDLES = new AtomicLong(1000);
    private static final Map<EGLSurface, Object> WINDOWS = new ConcurrentHashMap<>();
    private static final Map<EGLSurface, Long> TIMES = new ConcurrentHashMap<>();

    /**
     * Nothing is checked, so this never fails as real EGL can; each call just gets a new handle.
     */
    @Implementation
    protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs, int offset) {
        EGLSurface s = ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, HANDLES.incrementAndGet()));
        WINDOWS.put(s, window);
        return s;
    }

    @Implementation
    protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
        WINDOWS.remove(surface);
        TIMES.remove(surface);
        return true;
    }

    /**
     * No pixels move, and a swap on a window that is no encoder's input surface does nothing.
     */
    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        Object window = WINDOWS.get(surface);
        MediaCodecStandIn encoder = window != null ? MediaCodecStandIn.forSurface(window) : null;
        if (encoder != null) {
            Long ns = TIMES.get(surface);
            encoder.frame((ns != null ? ns : System.nanoTime()) / 1000L);
        }
        return true;
    }

    /** EGLExt's presentation time for the next swap. */
    @Implements(EGLExt.class)
    public static class Ext {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nsecs) {
            TIMES.put(surface, nsecs);
            return true;
        }
    }
}
