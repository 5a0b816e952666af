// Device stand-in (Robolectric shadows, test scope): the phone's camera. The camera manager lists two lenses, back "0" and
// front "1", with their sizes, frame rates, manual sensor ranges, focus, stabilisation, zoom and flash; a capture session
// keeps the repeating request it was given (lastRequest) and, while it runs, delivers frames at the request's frame rate to
// its targets: an encoder's input surface gets an access unit, a SurfaceTexture a frame with the sensor timestamp.
package device;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.os.Handler;
import android.util.Range;
import android.util.Size;
import android.view.Surface;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

@Implements(CameraManager.class)
public class CameraStandIn extends ShadowCameraManager {
    /** The repeating request the camera got last. */
    public static volatile CaptureRequest lastRequest;
    /** When the sensor took its last frame: one sensor, one cadence, whichever session is running. */
    private static long lastFrameNs;

    private boolean fitted;

    @Implementation
    protected String[] getCameraIdList() throws CameraAccessException {
        fit();
        return super.getCameraIdList();
    }

    @Implementation
    protected CameraCharacteristics getCameraCharacteristics(String id) {
        fit();
        return super.getCameraCharacteristics(id);
    }

    private synchronized void fit() {
        if (!fitted) {
            fitted = true;
            addCamera("0", lens(false));
            addCamera("1", lens(true));
        }
    }

    private static CameraCharacteristics lens(boolean front) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.LENS_FACING, front ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, front ? 270 : 90);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        if (!front) {
            sizes.addOutputSize(new Size(3840, 2160));
        }
        sizes.addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).addOutputSize(new Size(640, 480));
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        s.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[]{new Range<>(15, 30), new Range<>(30, 30), new Range<>(60, 60)});
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR});
        s.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(50, 3200));
        s.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100000L, 250000000L));
        s.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        s.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, front ? 0f : 10f);
        s.set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, front ? new int[]{0} : new int[]{0, 1});
        s.set(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES, new int[]{0, 1});
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, front ? 4f : 8f));
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, front ? 4f : 8f);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, !front);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, front ? CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                : CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        s.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN);
        return c;
    }

    /** A capture session: the repeating request drives a frame thread until the session closes. */
    @Implements(CameraCaptureSessionImpl.class)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        private volatile CaptureRequest repeating;
        private volatile boolean closed;
        private Thread frames;

        /**
         * The callback and handler go unused, so no capture callback is ever called, unlike
         * camera2; the sequence id is always 1, where a real session returns a new id for each
         * request.
         */
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            repeat(request);
            return 1;
        }

        @Implementation
        protected void close() {
            closed = true;
            super.close();
        }

        private synchronized void repeat(CaptureRequest request) {
            lastRequest = request;
            repeating = request;
            if (frames == null) {
                Application phone = RuntimeEnvironment.getApplication();
                frames = new Thread(() -> deliver(phone), "camera-frames");
                frames.setDaemon(true);
                frames.start();
            }
        }

        /** Frames at the requested rate, each to every target, until the session closes or the run's phone is gone. */
        private void deliver(Application phone) {
            long next = System.nanoTime();
            while (!closed && RuntimeEnvironment.getApplication() == phone) {
                CaptureRequest request = repeating;
                // The sensor always runs at the upper end of the requested range, or at 30 when no
                // range is set, where a real camera may run anywhere within the range. For
                // example, a range of (15, 30) gives one frame every 33,333,333 ns.
                int fps = 30;
                Range<Integer> range = request != null ? request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE) : null;
                if (range != null) {
                    fps = range.getUpper();
                }
                synchronized (CameraStandIn.class) {
                    // A session that closed, or a frame sooner than the sensor's period after the last one, is not taken.
                    if (closed || next - lastFrameNs < 1000000000L / fps) {
                        request = null;
                    } else {
                        lastFrameNs = next;
                    }
                }
                if (request != null) {
                    // Only an encoder's input surface or a SurfaceTexture's surface receives
                    // frames; any other target, such as an ImageReader's, gets nothing, where a
                    // real camera fills every target.
                    for (Surface target : request.getTargets()) {
                        MediaCodecStandIn encoder = MediaCodecStandIn.forSurface(target);
                        SurfaceTexture texture = SurfaceTextureStandIn.of(target);
                        if (encoder != null) {
                            encoder.frame(next / 1000L);
                        } else if (texture != null) {
                            SurfaceTextureStandIn.frame(texture, next);
                        }
                    }
                }
                // The sensor keeps its cadence: a frame it had no time for is skipped.
                long now = System.nanoTime();
                do {
                    next += 1000000000L / fps;
                } while (next < now);
                try {
                    Thread.sleep((next - now) / 1000000L, (int) ((next - now) % 1000000L));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
