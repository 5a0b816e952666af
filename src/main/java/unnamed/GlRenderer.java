/*
 * Owns one HandlerThread and all GL state on it: the EGL display and context, a 1×1 pbuffer, the
 * external texture and the shader program. Callers post init first, then attach surfaces with
 * setPreviewSurface and setEncoderSurface, and finally post release, all through submit, so every
 * EGL and GLES call stays on the thread where the context is current. Each onFrameAvailable
 * latches the camera image into the texture, then redraws it to the preview, to the encoder and to
 * an optional snapshot framebuffer, making the matching surface current before each draw. Apart
 * from frameInterval, the fields are read and written without locking, so they must be touched
 * only from this thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The camera's GL stage, on its own thread: the camera draws into surfaceTexture (an external OES
 * texture); every new camera frame is drawn to the on-screen preview surface (if one is attached)
 * and, one frame in frameInterval, to the light encoder's input surface, turned upright by
 * encoderRotation and mirrored for the front lens, stamped with the camera timestamp. A one-shot
 * snapshot (snapshotSize + snapshotCallback) renders the next frame off screen, reads it back and
 * hands the Bitmap to snapshotCallback (the recording's cover).
 * All GL work runs on handler's thread; other threads use submit().
 */
public final class GlRenderer implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Positions pass through uMvp (rotation and mirror). Texture coordinates pass through uTex,
     * the SurfaceTexture's own transform, which maps the quad onto the valid part of the camera
     * buffer.
     */
    private static final String VERTEX =
            "uniform mat4 uMvp;\n"
            + "uniform mat4 uTex;\n"
            + "attribute vec4 aPos;\n"
            + "attribute vec4 aCoord;\n"
            + "varying vec2 vCoord;\n"
            + "void main() {\n"
            + "  gl_Position = uMvp * aPos;\n"
            + "  vCoord = (uTex * aCoord).xy;\n"
            + "}\n";
    /**
     * The OES extension and samplerExternalOES are required because the camera texture is bound as
     * GL_TEXTURE_EXTERNAL_OES, which a plain sampler2D cannot read.
     */
    private static final String FRAGMENT =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vCoord;\n"
            + "uniform samplerExternalOES sTex;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTex, vCoord);\n"
            + "}\n";
    /**
     * A four-vertex triangle strip, interleaved as x, y, u, v: clip-space corners from -1 to 1
     * paired with texture corners from 0 to 1, hence the 16-byte stride in draw.
     */
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    public final HandlerThread thread;
    public final Handler handler;
    public SurfaceTexture surfaceTexture;
    /** Draw one camera frame in this many into the encoder. */
    public volatile int frameInterval = 1;
    /** Pending snapshot size and receiver (set on this thread by MultiTaskRunnable kind 5). */
    public Size snapshotSize;
    public CameraError snapshotCallback;

    /**
     * Every method treats eglDisplay == EGL_NO_DISPLAY as "no GL": init's failure path and release
     * both put it back to that value.
     */
    public EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    public EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    public EGLConfig eglConfig;
    public EGLSurface pbufferSurface = EGL14.EGL_NO_SURFACE;
    public EGLSurface previewEglSurface = EGL14.EGL_NO_SURFACE;
    public EGLSurface encoderEglSurface = EGL14.EGL_NO_SURFACE;
    /**
     * Set by setEncoderSurface and also used by snapshot, so the cover gets the encoder's
     * orientation.
     */
    public int encoderRotation;
    public boolean encoderMirror;
    public int textureId;
    public int program;
    /**
     * Counts every camera frame since the last setEncoderSurface, including frames skipped for the
     * encoder.
     */
    public long frameNumber;
    public final float[] texMatrix = new float[16];
    private final FloatBuffer quad;

    public GlRenderer() {
        HandlerThread t = new HandlerThread("gl");
        t.start();
        this.thread = t;
        this.handler = new Handler(t.getLooper());
        // A direct buffer in native byte order, 4 bytes per float, because GLES reads vertex
        // arrays from native memory.
        this.quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.quad.put(QUAD).position(0);
        // Stays the identity until the first frame supplies the SurfaceTexture's transform.
        Matrix.setIdentityM(texMatrix, 0);
    }

    /** Runs task on the GL thread. */
    public final void submit(Runnable task) {
        // Posted tasks run in order on the GL looper, so an init posted before setPreviewSurface
        // has always finished first.
        handler.post(task);
    }

    /** GL thread: EGL context, OES texture and the SurfaceTexture the camera draws into. */
    public final void init() {
        try {
            initGl();
        } catch (RuntimeException e) {
            // Without GL the camera still gets its SurfaceTexture; nothing is drawn from it.
            Log.w("gl", "sem GL: " + e.getMessage());
            // With the display cleared, onFrameAvailable and both surface setters skip all EGL
            // work.
            eglDisplay = EGL14.EGL_NO_DISPLAY;
        }
        SurfaceTexture st = new SurfaceTexture(textureId);
        // Passing handler makes the frame callbacks arrive on the GL thread, where the context can
        // be made current.
        st.setOnFrameAvailableListener(this, handler);
        surfaceTexture = st;
    }

    private void initGl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // version receives the major number at index 0 and the minor at index 1. Nothing below
        // reads them.
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        // RGBA 8888 and ES 2, plus EGL_RECORDABLE_ANDROID so window surfaces made from this config
        // can feed a video encoder. The window and pbuffer bits let one config serve the preview,
        // the encoder and the 1×1 pbuffer.
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config and uses configs[0].
        EGL14.eglChooseConfig(eglDisplay, attribs, 0, configs, 0, 1, count, 0);
        eglConfig = configs[0];
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // A 1×1 pbuffer gives the context something to be current on when no window surface is
        // attached, which texture creation and updateTexImage need.
        pbufferSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig,
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        // The context must be current before any of the GLES calls below.
        EGL14.eglMakeCurrent(eglDisplay, pbufferSurface, pbufferSurface, eglContext);
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        textureId = tex[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // External textures only accept linear or nearest filtering and clamp-to-edge wrapping,
        // which is what these four lines set.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        program = buildProgram();
    }

    /** GL thread: releases the window surfaces, the SurfaceTexture and the EGL context. */
    public final void release() {
        // Detaching through the setters destroys the window EGL surfaces while eglDisplay is still
        // valid, so this must come before eglTerminate.
        setPreviewSurface(null);
        setEncoderSurface(null, 0, false);
        snapshotCallback = null;
        snapshotSize = null;
        if (surfaceTexture != null) {
            // The listener is cleared first so that no later frame callback reaches this object
            // once the texture is gone.
            surfaceTexture.setOnFrameAvailableListener(null);
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // Unbinds the context from this thread before the pbuffer and the context are
            // destroyed.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            if (pbufferSurface != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface(eglDisplay, pbufferSurface);
            }
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            EGL14.eglTerminate(eglDisplay);
        }
        // These resets run even when GL never came up, so a repeated release skips the EGL block.
        pbufferSurface = EGL14.EGL_NO_SURFACE;
        eglContext = EGL14.EGL_NO_CONTEXT;
        eglDisplay = EGL14.EGL_NO_DISPLAY;
    }

    /** GL thread: attaches (or with null detaches) the on-screen preview surface. */
    public final void setPreviewSurface(Surface surface) {
        // The old EGL surface is always destroyed first, so a new Surface replaces it. A null or
        // invalid Surface, or a call with no GL, leaves no preview attached.
        if (previewEglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, previewEglSurface);
            previewEglSurface = EGL14.EGL_NO_SURFACE;
        }
        if (surface != null && surface.isValid() && eglDisplay != EGL14.EGL_NO_DISPLAY) {
            previewEglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
        }
    }

    /** GL thread: attaches (or with null detaches) the encoder input surface. */
    public final void setEncoderSurface(Surface surface, int rotation, boolean mirror) {
        if (encoderEglSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, encoderEglSurface);
            encoderEglSurface = EGL14.EGL_NO_SURFACE;
        }
        // Rotation and mirror are stored even when surface is null, so snapshot keeps using the
        // last values given.
        encoderRotation = rotation;
        encoderMirror = mirror;
        // Resetting the count makes the first frame after attaching always reach the encoder,
        // since 0 modulo any interval is 0.
        frameNumber = 0;
        if (surface != null && eglDisplay != EGL14.EGL_NO_DISPLAY) {
            encoderEglSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
        }
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture st) {
        // Drops frames from a SurfaceTexture that is no longer the current one, and all frames
        // when GL is unavailable.
        if (st != surfaceTexture || eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        try {
            // The pbuffer is made current so that updateTexImage has a context even when no window
            // surface is attached.
            EGL14.eglMakeCurrent(eglDisplay, pbufferSurface, pbufferSurface, eglContext);
            // Latches the newest camera image into textureId. It has to come before
            // getTransformMatrix and getTimestamp, which describe that image.
            st.updateTexImage();
            st.getTransformMatrix(texMatrix);
            long timestampNs = st.getTimestamp();
            // The preview is drawn with no extra rotation; only the encoder and the snapshot use
            // orientationMatrix.
            float[] identity = new float[16];
            Matrix.setIdentityM(identity, 0);
            if (previewEglSurface != EGL14.EGL_NO_SURFACE) {
                int[] w = new int[1];
                int[] h = new int[1];
                // The preview size is queried on every frame, so a resized view is filled without
                // attaching it again.
                EGL14.eglQuerySurface(eglDisplay, previewEglSurface, EGL14.EGL_WIDTH, w, 0);
                EGL14.eglQuerySurface(eglDisplay, previewEglSurface, EGL14.EGL_HEIGHT, h, 0);
                EGL14.eglMakeCurrent(eglDisplay, previewEglSurface, previewEglSurface, eglContext);
                draw(identity, w[0], h[0]);
                EGL14.eglSwapBuffers(eglDisplay, previewEglSurface);
            }
            // Post-increment, so n is this frame's index. Example: with interval 3, frames n = 0,
            // 3 and 6 reach the encoder, while 1, 2, 4 and 5 go only to the preview.
            long n = frameNumber++;
            if (encoderEglSurface != EGL14.EGL_NO_SURFACE && n % Math.max(1, frameInterval) == 0) {
                int[] w = new int[1];
                int[] h = new int[1];
                EGL14.eglQuerySurface(eglDisplay, encoderEglSurface, EGL14.EGL_WIDTH, w, 0);
                EGL14.eglQuerySurface(eglDisplay, encoderEglSurface, EGL14.EGL_HEIGHT, h, 0);
                EGL14.eglMakeCurrent(eglDisplay, encoderEglSurface, encoderEglSurface, eglContext);
                draw(orientationMatrix(encoderRotation, encoderMirror), w[0], h[0]);
                // Stamps the encoder frame with the camera's nanosecond capture timestamp, so the
                // encoded video keeps capture timing rather than draw timing.
                EGLExt.eglPresentationTimeANDROID(eglDisplay, encoderEglSurface, timestampNs);
                EGL14.eglSwapBuffers(eglDisplay, encoderEglSurface);
            }
            // Both fields are copied and cleared before the snapshot is drawn, so each request
            // fires once, and a callback that asks again is served on a later frame.
            if (snapshotSize != null && snapshotCallback != null) {
                Size size = snapshotSize;
                CameraError callback = snapshotCallback;
                snapshotSize = null;
                snapshotCallback = null;
                // The snapshot reuses the image latched above and draws it into its own
                // framebuffer at the requested size.
                Bitmap bitmap = snapshot(size.getWidth(), size.getHeight());
                callback.invoke(bitmap);
            }
        } catch (Exception e) {
            // A failure only loses this frame; the next frame callback tries the whole sequence
            // again.
            Log.w("gl", "quadro: " + e.getMessage());
        }
    }

    /** Rotation (clockwise, degrees) and optional horizontal mirror, as a clip-space matrix. */
    public static float[] orientationMatrix(int rotation, boolean mirror) {
        // The negative angle makes the turn clockwise in y-up clip space. Because scaleM
        // post-multiplies, the horizontal flip acts on the quad before the rotation. Example:
        // rotation 90 with mirror first flips x, then turns the image a quarter clockwise.
        float[] m = new float[16];
        Matrix.setIdentityM(m, 0);
        Matrix.rotateM(m, 0, -rotation, 0f, 0f, 1f);
        if (mirror) {
            Matrix.scaleM(m, 0, -1f, 1f, 1f);
        }
        return m;
    }

    /** Renders the current frame into an off-screen w×h texture and reads it back. */
    public final Bitmap snapshot(int width, int height) {
        int[] fbo = new int[1];
        int[] tex = new int[1];
        GLES20.glGenFramebuffers(1, fbo, 0);
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tex[0]);
        // Only allocates the texture storage (null data); the draw below fills it.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, tex[0], 0);
        // Uses the encoder's orientation, and the quad fills the whole width × height viewport, so
        // the image is stretched to the requested Size.
        draw(orientationMatrix(encoderRotation, encoderMirror), width, height);
        // 4 bytes per RGBA pixel. Example: 320 × 180 needs 230400 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        // Rebinding framebuffer 0 sends later draws back to the current EGL surface.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, fbo, 0);
        GLES20.glDeleteTextures(1, tex, 0);
        // GL rows start at the bottom: flip while copying into the bitmap.
        int[] argb = new int[width * height];
        pixels.position(0);
        for (int y = 0; y < height; y++) {
            // Example: with height 180, GL row y = 0 (the bottom row) lands on bitmap row 179.
            int row = (height - 1 - y) * width;
            for (int x = 0; x < width; x++) {
                int r = pixels.get() & 0xFF;
                int g = pixels.get() & 0xFF;
                int b = pixels.get() & 0xFF;
                // Skips the alpha byte; every pixel is then written fully opaque.
                pixels.get();
                // Packs each pixel as an ARGB int, the layout createBitmap reads for ARGB_8888.
                argb[row + x] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private void draw(float[] mvp, int width, int height) {
        // The viewport matches the target, so the full-screen quad stretches across it.
        GLES20.glViewport(0, 0, width, height);
        // The black clear fills any area the rotated quad leaves uncovered, which happens at
        // angles that are not multiples of 90.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMvp"), 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        quad.position(0);
        // Both attributes read the same buffer with a 16-byte stride: offset 0 holds x and y,
        // offset 2 holds u and v.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The attribute arrays are disabled again, so the next draw starts with none of them
        // enabled.
        GLES20.glDisableVertexAttribArray(pos);
        GLES20.glDisableVertexAttribArray(coord);
    }

    private static int buildProgram() {
        int vs = compile(GLES20.GL_VERTEX_SHADER, VERTEX);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT);
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, vs);
        GLES20.glAttachShader(p, fs);
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int compile(int type, String source) {
        int s = GLES20.glCreateShader(type);
        GLES20.glShaderSource(s, source);
        GLES20.glCompileShader(s);
        return s;
    }
}
