/*
 * Runs one Camera2 lens into a GL renderer for preview and encoding, and muxes encoded audio and
 * video into transport-stream outputs. loadCameras and resolveConfig pick a lens, codec and
 * format. openCamera builds the renderer and opens the device, with callbacks delivered through
 * cameraExecutor. reconfigureSession and updateCaptureRequest then build the session and its
 * repeating request, while startEncoders attaches an encoder surface to the renderer and starts
 * audio. finishRecording, stopLive, stopEncoders and closeCamera tear these down in a fixed order.
 * Every change is published as a RecorderState copy on stateFlow; encoder setup is serialized on
 * stateLock, finishRecording on the instance, and each frame write on its muxer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import br.com.velratec.envideo.Aplicativo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

public final class CameraController {

    /**
     * Transport-stream outputs for the light and original streams. finishRecording reads and nulls
     * both before closing their muxers, and the static writers take one as their target.
     */
    public volatile AudioCodec lightOutput;
    /**
     * Non-null while a live broadcast runs. stopEncoders leaves the encoders running while it is
     * set, so stopLive clears it before calling stopEncoders.
     */
    public volatile RtmpPublisher livePublisher;
    public volatile byte[] cachedVideoConfig;
    public volatile byte[] cachedAudioConfig;
    /**
     * Rotation handed to the renderer together with the encoder surface. startEncoders derives it
     * from displayRotation and mirrors it for front lenses.
     */
    public int encoderRotation;
    public volatile int displayRotation;
    /**
     * Last surface passed to updateCaptureRequest. It is stored even when that call then returns
     * false for lack of a device or session.
     */
    public volatile Surface recordSurface;
    public MeteringRectangle focusRegion;                       // região de foco/exposição escolhida
    /**
     * Optional callbacks. configObserver gets each resolved config, and finishedObserver gets the
     * finished recording's callback object.
     */
    public Function1 extraObserver;
    public Function1 finishedObserver;
    public Function1 configObserver;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public GlRenderer renderer;
    public Surface textureSurface;
    public Surface screenSurface;
    public CameraInfo selectedCamera;
    public Camera selectedFormat;
    /**
     * opening blocks a second openCamera while a device open is pending. running turns true on
     * every openCamera call, even one that returns early, and false in closeCamera.
     */
    public volatile boolean opening;
    public volatile boolean running;
    /**
     * originalEncoder is stopped only by finishRecording. lightEncoder and audioPipeline are
     * created by startEncoders and stopped by stopEncoders, both under stateLock.
     */
    public VideoEncoder originalEncoder;
    public VideoEncoder lightEncoder;
    public AudioEncoder audioPipeline;
    public RecordCallback recordCallback;
    public volatile AudioCodec originalOutput;
    public final Aplicativo app;
    public final ListenerHub repository;
    public final CameraManager cameraManager;
    public final HandlerThread cameraThread;
    public final Handler cameraHandler;
    public final PostingExecutor cameraExecutor;
    /**
     * Both fields hold the same notifier. Each change reads the current RecorderState, builds a
     * copy with RecorderState.copy and a mask argument, and publishes it with updateState(null,
     * ...).
     */
    public final EventNotifier stateFlow;
    public final EventNotifier stateFlowMirror;
    /**
     * Starts empty. loadCameras fills it once, and both openCamera and resolveConfig search it by
     * lens id.
     */
    public List cameraList;
    public VideoConfig requestedConfig;     // o que o usuário pediu
    public ManualSettings manualSettings;   // ajustes manuais (ISO, foco, etc.)
    public FrameSync liveConfig;
    public final OrientationTracker orientationTracker;
    /**
     * Guards startEncoders and stopEncoders against each other, so an encoder cannot be created
     * and released at the same moment.
     */
    public final Object stateLock;

    public CameraController(Aplicativo aplicativo, ListenerHub listenerHub) {
        this.app = aplicativo;
        this.repository = listenerHub;
        Object systemService = aplicativo.getSystemService("camera");
        systemService.getClass();
        this.cameraManager = (CameraManager) systemService;
        // The thread is started before its looper is read, because getLooper returns null for a
        // thread that has not started.
        HandlerThread handlerThread = new HandlerThread("camera");
        handlerThread.start();
        this.cameraThread = handlerThread;
        this.cameraHandler = new Handler(this.cameraThread.getLooper());
        // Passed to CameraManager.openCamera, so device state callbacks arrive through this
        // executor rather than on the caller's thread.
        this.cameraExecutor = new PostingExecutor(this, (byte) 1);
        EventNotifier mutableStateFlow = StateFactory.of(new RecorderState(false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false));
        this.stateFlow = mutableStateFlow;
        this.stateFlowMirror = mutableStateFlow;
        // An empty list makes openCamera call loadCameras on first use.
        this.cameraList = EmptyList.INSTANCE;
        this.requestedConfig = new VideoConfig();
        this.manualSettings = new ManualSettings(true, 200, 16666666L, 0, true, 0.0f, "auto", 1.0f, false);
        this.liveConfig = new FrameSync();
        this.orientationTracker = new OrientationTracker(this, aplicativo);
        this.stateLock = new Object();
    }

    // Grava um quadro AAC no fluxo TS, com cabeçalho ADTS; o tempo vai em 90 kHz (a partir de microssegundos).
    public static void writeAudioFrame(AudioCodec output, byte[] data, int length, long timestampUs) {
        // Audio is dropped until writeVideoFrame has fixed baseTimeUs from the first key frame.
        // Any frame stamped before that base is dropped as well, because relative is negative.
        if (output != null && output.baseTimeUs >= 0L) {
            long relative = timestampUs - output.baseTimeUs;
            if (relative >= 0L) {
                AudioEncoderConfig muxer = output.muxer;
                synchronized (muxer) {
                    // Tables are written here only if no frame has written them yet. After that,
                    // repeating them is left to writeVideoFrame.
                    if (muxer.lastTablesTimeUs == Long.MIN_VALUE) {
                        muxer.writeTables();
                        muxer.lastTablesTimeUs = relative;
                    }
                    // frameLength counts the 7-byte header plus the payload and is spread over
                    // frame[3..5]. For length 200 it is 207: frame[4] = 207 >> 3 = 25 and frame[5]
                    // = (7 << 5) | 0x1f = 255.
                    int frameLength = length + 7;
                    byte[] frame = new byte[frameLength];
                    frame[0] = -1;
                    frame[1] = -15;
                    int profileAndRate = muxer.sampleRateIndex << 2 | 0x40;
                    int channels = muxer.channelCount;
                    frame[2] = (byte) (profileAndRate | channels >> 2);
                    frame[3] = (byte) ((channels & 3) << 6 | frameLength >> 11);
                    frame[4] = (byte) (frameLength >> 3 & 0xff);
                    frame[5] = (byte) ((frameLength & 7) << 5 | 0x1f);
                    frame[6] = -4;
                    System.arraycopy(data, 0, frame, 7, length);
                    // Microseconds times 9/100 give 90 kHz ticks, so 1,000,000 µs becomes 90,000.
                    // The mask keeps the low 33 bits. The video writer passes pts twice where this
                    // call passes null.
                    muxer.writePes(AudioEncoderConfig.AUDIO_PID, 192, frame, relative * 9L / 100L & 0x1ffffffffL, null, false, true);
                }
            }
        }
    }

    // Grava um quadro de vídeo no fluxo TS; só começa num quadro-chave e repete as tabelas a cada 400 ms ou quadro-chave.
    public static void writeVideoFrame(AudioCodec output, byte[] data, int length, long timestampUs, boolean keyFrame) {
        if (output != null) {
            // The first key frame fixes baseTimeUs for this output, and earlier non-key frames are
            // discarded, so each output starts on a key frame.
            if (output.baseTimeUs < 0L) {
                if (!keyFrame) {
                    return;
                }
                output.baseTimeUs = timestampUs;
            }
            long relative = timestampUs - output.baseTimeUs;
            if (relative >= 0L) {
                AudioEncoderConfig muxer = output.muxer;
                synchronized (muxer) {
                    long lastTables = muxer.lastTablesTimeUs;
                    // Example: if tables were last written at 1,000,000 µs, a non-key frame at
                    // 1,350,000 µs writes none, while one at 1,450,000 µs (450 ms later) rewrites
                    // them. Every key frame rewrites them as well.
                    if (lastTables == Long.MIN_VALUE || keyFrame || relative - lastTables > 400000L) {
                        muxer.writeTables();
                        muxer.lastTablesTimeUs = relative;
                    }
                    // Each access unit starts with the delimiter for the muxer's codec.
                    byte[] delimiter;
                    if (muxer.codec == CodecType.HEVC) {
                        delimiter = AudioEncoderConfig.HEVC_AUD;
                    } else {
                        delimiter = AudioEncoderConfig.AVC_AUD;
                    }
                    byte[] parameterSets;
                    // Key frames also carry muxer.csd between the delimiter and the frame data.
                    if (keyFrame) {
                        parameterSets = muxer.csd;
                    } else {
                        parameterSets = null;
                    }
                    // Packet layout is delimiter, then csd (key frames only), then the first
                    // length bytes of data. For example, a 6-byte delimiter, 30 bytes of csd and
                    // 5000 bytes of data give 5036 bytes.
                    byte[] packet = new byte[delimiter.length + (parameterSets != null ? parameterSets.length : 0) + length];
                    System.arraycopy(delimiter, 0, packet, 0, delimiter.length);
                    int offset = delimiter.length;
                    if (parameterSets != null) {
                        System.arraycopy(parameterSets, 0, packet, offset, parameterSets.length);
                        offset += parameterSets.length;
                    }
                    System.arraycopy(data, 0, packet, offset, length);
                    long pts = relative * 9L / 100L & 0x1ffffffffL;
                    muxer.writePes(AudioEncoderConfig.VIDEO_PID, 224, packet, pts, pts, keyFrame, false);
                }
                // The flush runs after every video frame, in a second acquisition of the same
                // muxer lock, once the PES write above has finished.
                AudioEncoderConfig flushMuxer = output.muxer;
                synchronized (flushMuxer) {
                    flushMuxer.output.flush();
                }
            }
        }
    }

    // Abre a câmera escolhida e prepara a textura de preview.
    public final void openCamera() {
        Object found;
        GlRenderer glRenderer = null;
        try {
            // Set before the early return, so a repeated call while a device exists or an open is
            // pending still marks the controller as running.
            running = true;
            if (cameraDevice != null || opening) {
                return;
            }
            // loadCameras also replaces requestedConfig with its resolved form, so the lens search
            // below uses an id taken from the list.
            if (cameraList.isEmpty()) {
                loadCameras(this.requestedConfig);
            }
            Iterator lensSearch = cameraList.iterator();
            while (true) {
                if (!lensSearch.hasNext()) {
                    found = null;
                    break;
                }
                found = lensSearch.next();
                if (((CameraInfo) found).id.equals(this.requestedConfig.lenteId)) {
                    break;
                }
            }
            CameraInfo cameraInfo = (CameraInfo) found;
            // With no matching lens, only an error state is published. opening stays false and no
            // renderer is created.
            if (cameraInfo == null) {
                EventNotifier flow = this.stateFlow;
                RecorderState state = (RecorderState) flow.getValue();
                state.getClass();
                flow.updateState(null, RecorderState.copy(state, false, "Nenhuma câmera encontrada", null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048573));
                return;
            }
            Iterator formatSearch = cameraInfo.formats.iterator();
            while (true) {
                if (!formatSearch.hasNext()) {
                    found = null;
                    break;
                }
                found = formatSearch.next();
                Camera candidate = (Camera) found;
                // A format matches only if width, height, fps and the high-speed flag all equal
                // the requested values. Otherwise the first format of the lens is used.
                if (candidate.width == this.requestedConfig.largura && candidate.height == this.requestedConfig.altura && candidate.fps == this.requestedConfig.fps && candidate.highSpeed == this.requestedConfig.altaVelocidade) {
                    break;
                }
            }
            Camera format = (Camera) found;
            if (format == null) {
                format = (Camera) CollectionUtil.first(cameraInfo.formats);
            }
            this.selectedCamera = cameraInfo;
            this.selectedFormat = format;
            // opening blocks a second open until the camera callback clears it, or until a catch
            // below does.
            this.opening = true;
            this.orientationTracker.enable();
            // The setup task runs on the renderer's own thread. await returns only after that task
            // counts the latch down, because no other code holds the latch, and only then is
            // surfaceTexture read.
            glRenderer = new GlRenderer();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            glRenderer.handler.post(new RendererTask(glRenderer, countDownLatch, (byte) 0));
            countDownLatch.await();
            SurfaceTexture surfaceTexture = glRenderer.surfaceTexture;
            surfaceTexture.getClass();
            Context context = this.app;
            String cameraId = cameraInfo.id;
            format.getClass();
            Object systemService = context.getSystemService("camera");
            systemService.getClass();
            // Characteristics are read again for this id, to list the sizes a SurfaceTexture
            // output supports.
            StreamConfigurationMap configMap = ((CameraManager) systemService).getCameraCharacteristics(cameraId).get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            configMap.getClass();
            int width = format.width;
            int height = format.height;
            float aspect = (float) width / height;
            Size[] outputSizes = configMap.getOutputSizes(SurfaceTexture.class);
            outputSizes.getClass();
            ArrayList sameAspect = new ArrayList();
            for (Size size : outputSizes) {
                // A size is kept if its ratio is within 0.02 of the format's ratio and its width
                // is at most 1920. For a 3840x2160 format, 1920x1080 and 1280x720 are kept, while
                // 1440x1080 (ratio 1.33) and any width above 1920 are dropped.
                if (Math.abs((float) size.getWidth() / size.getHeight() - aspect) < 0.02f && size.getWidth() <= 1920) {
                    sameAspect.add(size);
                }
            }
            Size size;
            // High-speed formats use their exact size. Other formats take the widest kept size, or
            // 1280x720 when none is kept.
            if (format.highSpeed) {
                size = new Size(width, height);
            } else {
                // maior largura entre os tamanhos com a mesma proporção
                Iterator sizes = sameAspect.iterator();
                if (sizes.hasNext()) {
                    Object widest = sizes.next();
                    if (sizes.hasNext()) {
                        int maxWidth = ((Size) widest).getWidth();
                        do {
                            Object other = sizes.next();
                            int otherWidth = ((Size) other).getWidth();
                            if (maxWidth < otherWidth) {
                                widest = other;
                                maxWidth = otherWidth;
                            }
                        } while (sizes.hasNext());
                    }
                    found = widest;
                } else {
                    found = null;
                }
                size = (Size) found;
                if (size == null) {
                    size = new Size(1280, 720);
                }
            }
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            this.renderer = glRenderer;
            this.textureSurface = new Surface(surfaceTexture);
            Surface surface = this.screenSurface;
            if (surface != null) {
                // A screen surface attached before the camera opened is handed to the new renderer
                // here.
                glRenderer.submit(new RendererAction(glRenderer, surface, (byte) 24));
            }
            // Sensors mounted at 90 or 270 degrees get the size swapped for preview, so 1920x1080
            // becomes 1080x1920.
            Size previewSize = cameraInfo.sensorOrientation % 180 == 90 ? new Size(size.getHeight(), size.getWidth()) : size;
            EventNotifier flow = this.stateFlow;
            RecorderState state = (RecorderState) flow.getValue();
            state.getClass();
            // selectedFormat is assigned above, so computeBitrate here already sees the new
            // format.
            flow.updateState(null, RecorderState.copy(state, false, null, cameraInfo, format, computeBitrate(), previewSize, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048513));
            try {
                // Camera callbacks run on cameraExecutor. CameraStateCallback takes over the opening flag
                // from here.
                this.cameraManager.openCamera(cameraInfo.id, this.cameraExecutor, new CameraStateCallback(this));
            } catch (Exception ex) {
                // Opening failed synchronously. Clearing opening and releasing the renderer and its
                // surface let a later openCamera() try again with new ones.
                this.opening = false;
                glRenderer.handler.post(new RendererTask(glRenderer, new CountDownLatch(1), (byte) 1));
                glRenderer.thread.quitSafely();
                this.renderer = null;
                this.textureSurface.release();
                this.textureSurface = null;
                EventNotifier failedFlow = this.stateFlow;
                RecorderState failed = (RecorderState) failedFlow.getValue();
                failed.getClass();
                failedFlow.updateState(null, RecorderState.copy(failed, false, "Não deu para abrir a câmera: " + ex.getMessage(), null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048573));
            }
        } catch (Throwable th) {
            // opening is cleared and a renderer made here released, so a later openCamera() can try
            // again. Checked exceptions such as InterruptedException from await() are rethrown
            // unchecked.
            this.opening = false;
            // A renderer already stored in this.renderer is not released here. Only one created by
            // this call and not yet stored is stopped.
            if (glRenderer != null && this.renderer != glRenderer) {
                glRenderer.handler.post(new RendererTask(glRenderer, new CountDownLatch(1), (byte) 1));
                glRenderer.thread.quitSafely();
            }
            throw sneakyThrow(th);
        }
    }

    // Posta uma tarefa do controlador na thread da câmera.
    public final void requestUpdate() {
        // Posts the work to cameraHandler, so it runs on the camera thread whatever thread calls
        // this.
        this.cameraHandler.post(new ControllerTask(this, (byte) 1));
    }

    // Monta o pedido repetido de captura com os ajustes atuais e o aplica na sessão.
    public final boolean updateCaptureRequest(final Surface recordSurface) {
        // The surface is stored before the checks, so a later call without a session can still use
        // it.
        this.recordSurface = recordSurface;
        CameraDevice cameraDevice = this.cameraDevice;
        if (cameraDevice == null) {
            return false;
        }
        CameraCaptureSession cameraCaptureSession = this.captureSession;
        if (cameraCaptureSession == null) {
            return false;
        }
        CameraInfo cameraInfo = this.selectedCamera;
        if (cameraInfo == null) {
            return false;
        }
        Camera format = this.selectedFormat;
        if (format == null) {
            return false;
        }
        try {
            CameraCharacteristics cameraCharacteristics = this.cameraManager.getCameraCharacteristics(cameraInfo.id);
            cameraCharacteristics.getClass();

            // Template 3 is TEMPLATE_RECORD. Targets are the preview texture and, if given, the
            // record surface.
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(3);
            builder.getClass();
            Surface surface = this.textureSurface;
            if (surface != null) {
                builder.addTarget(surface);
            }
            if (recordSurface != null) {
                builder.addTarget(recordSurface);
            }
            // A high-speed format with no record surface runs at 30 fps. Any other case uses the
            // format's fps, so a 240 fps format gets 240 only while recording.
            int fps = (!format.highSpeed || recordSurface != null) ? format.fps : 30;
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(Integer.valueOf(fps), Integer.valueOf(fps)));
            // CONTROL_MODE 1 is AUTO. The individual AE, AF and AWB modes below refine it.
            builder.set(CaptureRequest.CONTROL_MODE, Integer.valueOf(1));

            ManualSettings manualSettings = this.manualSettings;
            // Manual exposure needs lens support and is never used with high-speed formats. In any
            // other case auto exposure with compensation applies.
            if (!manualSettings.autoExposure && cameraInfo.supportsManualExposure && !format.highSpeed) {
                builder.set(CaptureRequest.CONTROL_AE_MODE, Integer.valueOf(0));
                int iso = RangeMath.clampInt(manualSettings.iso, cameraInfo.isoMin, cameraInfo.isoMax);
                builder.set(CaptureRequest.SENSOR_SENSITIVITY, Integer.valueOf(iso));
                // Exposure is capped at one frame time. At 30 fps that is 33,333,333 ns, and the
                // frame duration is set to the same value.
                long maxExposure = 1000000000L / fps;
                long exposure = RangeMath.clampLong(manualSettings.exposureNs, cameraInfo.exposureMin, Math.min(maxExposure, cameraInfo.exposureMax));
                builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, Long.valueOf(exposure));
                long frameDuration = 1000000000L / fps;
                builder.set(CaptureRequest.SENSOR_FRAME_DURATION, Long.valueOf(frameDuration));
            } else {
                builder.set(CaptureRequest.CONTROL_AE_MODE, Integer.valueOf(1));
                int compensation = RangeMath.clampInt(manualSettings.exposureComp, cameraInfo.expoCompMin, cameraInfo.expoCompMax);
                builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, Integer.valueOf(compensation));
            }

            String antiFlicker = this.requestedConfig.antiFlicker;
            // The value "50" maps to mode 1, "60" to 2 and "desligado" to 0. Any other string,
            // including an unknown one, maps to 3 (AUTO).
            builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, Integer.valueOf(antiFlicker.equals("50") ? 1 : antiFlicker.equals("60") ? 2 : antiFlicker.equals("desligado") ? 0 : 3));

            // A minFocusDistance of 0 forces continuous autofocus. Manual focus is clamped to
            // between 0 and that distance.
            if (!manualSettings.autoFocus && cameraInfo.minFocusDistance > 0.0f) {
                builder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(0));
                float focusDistance = RangeMath.clampFloat(manualSettings.focusDistance, 0.0f, cameraInfo.minFocusDistance);
                builder.set(CaptureRequest.LENS_FOCUS_DISTANCE, Float.valueOf(focusDistance));
            } else {
                // AF mode 3 is continuous video. A chosen focusRegion is used for both autofocus
                // and auto-exposure metering, only on this path.
                builder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(3));
                MeteringRectangle meteringRectangle = this.focusRegion;
                if (meteringRectangle != null) {
                    MeteringRectangle[] afRegions = {meteringRectangle};
                    builder.set(CaptureRequest.CONTROL_AF_REGIONS, afRegions);
                    MeteringRectangle[] aeRegions = {meteringRectangle};
                    builder.set(CaptureRequest.CONTROL_AE_REGIONS, aeRegions);
                }
            }
            String whiteBalance = manualSettings.whiteBalance;
            // "incandescente" maps to 2, "fluorescente" to 3, "dia" to 5 and "nublado" to 6. Any
            // other value, including "travado", maps to 1 (AUTO).
            builder.set(CaptureRequest.CONTROL_AWB_MODE, Integer.valueOf(!EqualityUtil.areEqual(whiteBalance, "incandescente") ? !EqualityUtil.areEqual(whiteBalance, "fluorescente") ? !EqualityUtil.areEqual(whiteBalance, "dia") ? !EqualityUtil.areEqual(whiteBalance, "nublado") ? 1 : 6 : 5 : 3 : 2));
            // "travado" keeps AUTO white balance and sets the lock, freezing the current auto
            // result.
            builder.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.valueOf(manualSettings.whiteBalance.equals("travado")));

            // "auto" turns on both optical and electronic stabilization, "ois" and "eis" turn on
            // one each, and any other value turns both off.
            int ois = (EqualityUtil.areEqual(this.requestedConfig.estabilizacao, "auto") || EqualityUtil.areEqual(this.requestedConfig.estabilizacao, "ois")) ? 1 : 0;
            boolean autoStabilization = EqualityUtil.areEqual(this.requestedConfig.estabilizacao, "auto");
            int eis = (autoStabilization || EqualityUtil.areEqual(this.requestedConfig.estabilizacao, "eis")) ? 1 : 0;
            if (cameraInfo.hasOis) {
                builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, Integer.valueOf(ois));
            }
            // Each mode is set only if the lens reports it. EIS is never requested for high-speed
            // formats.
            if (cameraInfo.hasEis && !format.highSpeed) {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, Integer.valueOf(eis));
            }
            // From API 30 the zoom ratio is sent directly, clamped to the lens range. Earlier
            // versions crop the sensor instead.
            if (Build.VERSION.SDK_INT >= 30) {
                float zoomRatio = RangeMath.clampFloat(manualSettings.zoom, cameraInfo.zoomMin, cameraInfo.zoomMax);
                builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(zoomRatio));
            } else {
                // sem CONTROL_ZOOM_RATIO: recorta o centro da área ativa do sensor
                Rect rect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                rect.getClass();
                float zoom = RangeMath.clampFloat(manualSettings.zoom, 1.0f, cameraInfo.zoomMax);
                int cropWidth = FlowOps.roundToInt(rect.width() / zoom);
                int cropHeight = FlowOps.roundToInt(rect.height() / zoom);
                // Example: a 4000x3000 active array at zoom 2 gives a 2000x1500 crop, Rect(1000,
                // 750, 3000, 2250), centred on the array.
                Rect crop = new Rect((rect.width() - cropWidth) / 2, (rect.height() - cropHeight) / 2, (rect.width() + cropWidth) / 2, (rect.height() + cropHeight) / 2);
                builder.set(CaptureRequest.SCALER_CROP_REGION, crop);
            }
            // Flash mode 2 is TORCH, held for as long as the request repeats. It is used only if
            // requested and the lens has a flash.
            int flashMode = (!manualSettings.flash || !cameraInfo.hasFlash) ? 0 : 2;
            builder.set(CaptureRequest.FLASH_MODE, Integer.valueOf(flashMode));
            // A constrained high-speed session accepts only request lists built by
            // createHighSpeedRequestList, so it gets a repeating burst instead of a single
            // repeating request.
            if (cameraCaptureSession instanceof CameraConstrainedHighSpeedCaptureSession) {
                cameraCaptureSession.setRepeatingBurst(((CameraConstrainedHighSpeedCaptureSession) cameraCaptureSession).createHighSpeedRequestList(builder.build()), null, this.cameraHandler);
                return true;
            }
            cameraCaptureSession.setRepeatingRequest(builder.build(), null, this.cameraHandler);
            return true;
        } catch (Exception e) {
            Log.w("motor", "aplicar: " + e.getMessage());
            return false;
        }
    }

    // Bitrate alvo do vídeo — proporcional à resolução e ao fps, ajustado pela qualidade/codec.
    public final int computeBitrate() {
        Camera format = this.selectedFormat;
        if (format == null) {
            return 0;
        }
        // Any codec other than "avc" is looked up as HEVC. The found codec's maxBitrate caps the
        // result.
        String mime = EqualityUtil.areEqual(this.requestedConfig.codec, "avc") ? "video/avc" : "video/hevc";
        CodecInfo codecInfo = CameraUtils.findCodec(mime);
        // fps is capped at 120, so a 1280x720 format at 240 fps counts as 1280 × 720 × 120.
        double pixelRate = (double) format.width * format.height * Math.min(format.fps, 120);
        String quality = this.requestedConfig.qualidade;
        // Quality "padrao" uses 0.12 and "maxima" uses 0.45. Any other value uses 0.25.
        double factor = 0.25d;
        if (EqualityUtil.areEqual(quality, "padrao")) {
            factor = 0.12d;
        } else if (EqualityUtil.areEqual(quality, "maxima")) {
            factor = 0.45d;
        }
        // AVC gets 1.4 times the factor. For 1920x1080 at 30 fps with the 0.25 factor, HEVC gives
        // 15,552,000 bps and AVC gives 21,772,800 bps.
        double codecFactor = factor * (EqualityUtil.areEqual(this.requestedConfig.codec, "avc") ? 1.4d : 1.0d);
        int mbps;
        // "personalizada" with a positive mbps uses mbps × 1,000,000 directly. The floor below
        // still applies, so 2 Mbps becomes 4 Mbps.
        int bitrate = (EqualityUtil.areEqual(this.requestedConfig.qualidade, "personalizada") && (mbps = this.requestedConfig.mbps) > 0) ? mbps * 1000000 : (int) (pixelRate * codecFactor);
        int floored = Math.max(bitrate, 4000000);
        // The codec cap is applied after the 4 Mbps floor, so a codec whose maxBitrate is below 4
        // Mbps yields that lower maxBitrate.
        return codecInfo != null ? Math.min(floored, codecInfo.maxBitrate) : floored;
    }

    // Leva um tempo do relógio monotônico (µs, o do áudio) para a base de tempo da câmera.
    public final long paraCamera(long monotonicUs) {
        CameraInfo lens = this.selectedCamera;
        // Sensors whose timestamps follow elapsedRealtime (which also counts deep sleep) need the
        // offset between the two clocks; the others already use the monotonic clock.
        if (lens != null && lens.realtimeTimestamps) {
            // The offset is the current gap between the two clocks, in µs. If elapsedRealtime is 5
            // s ahead after deep sleep, 5,000,000 µs is added.
            return monotonicUs + (android.os.SystemClock.elapsedRealtimeNanos() - System.nanoTime()) / 1000L;
        }
        return monotonicUs;
    }

    // Carrega a lista de lentes (uma vez) e guarda a configuração ajustada a ela.
    public final void loadCameras(VideoConfig config) {
        // The list is loaded only while empty. A failed listing leaves it empty, so the next call
        // tries again.
        if (this.cameraList.isEmpty()) {
            List list;
            try {
                list = CameraUtils.listLenses(this.app);
            } catch (Exception e) {
                Log.e("motor", "lentes", e);
                list = EmptyList.INSTANCE;
            }
            this.cameraList = list;
        }
        // The config is resolved on every call, even when the list was already loaded.
        this.requestedConfig = resolveConfig(config);
    }

    // Recria a sessão de captura com a textura e, se houver, a superfície dada; fora da thread da câmera espera até 4 s.
    public final boolean reconfigureSession(final Surface recordSurface) {
        try {
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice == null) {
                return false;
            }
            Surface texture = this.textureSurface;
            if (texture == null) {
                return false;
            }
            Camera format = this.selectedFormat;
            if (format == null) {
                return false;
            }
            CountDownLatch countDownLatch = new CountDownLatch(1);
            SessionResult sessionResult = new SessionResult();
            SessionCreator task = new SessionCreator(this, texture, recordSurface, format, cameraDevice, countDownLatch, sessionResult);
            // On the camera thread the task runs inline, because posting and then waiting would
            // block the very thread that has to run it. This path returns true without reading
            // sessionResult.
            if (EqualityUtil.areEqual(Thread.currentThread(), this.cameraThread)) {
                task.run();
                return true;
            }
            this.cameraHandler.post(task);
            // After at most 4 s the caller continues either way. The result is whatever
            // SessionCreator has recorded by then.
            countDownLatch.await(4L, TimeUnit.SECONDS);
            return sessionResult.isComplete;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Desliga o que startEncoders() ligou (superfície do codificador no renderer, codecs) quando não há gravação nem transmissão.
    public final void stopEncoders() {
        synchronized (this.stateLock) {
            // Encoders stay up while recording or while a live publisher is set. finishRecording
            // and stopLive clear those conditions before calling here.
            if (((RecorderState) this.stateFlow.getValue()).recording || this.livePublisher != null) {
                return;
            }
            GlRenderer glRenderer = this.renderer;
            if (glRenderer != null) {
                // The renderer gets a null encoder surface first, so it stops drawing into the
                // light encoder's input before that encoder stops.
                glRenderer.submit(new EncoderSurfaceTask(glRenderer, null, 0, false));
            }
            VideoEncoder videoEncoder = this.lightEncoder;
            if (videoEncoder != null) {
                videoEncoder.stop();
            }
            this.lightEncoder = null;
            // Clearing cachedVideoConfig makes the next encoder's parameter sets replace the old ones.
            this.cachedVideoConfig = null;
            AudioEncoder audioEncoder = this.audioPipeline;
            if (audioEncoder != null) {
                audioEncoder.stop();
            }
            this.audioPipeline = null;
            EventNotifier mutableStateFlow = this.stateFlow;
            RecorderState value = (RecorderState) mutableStateFlow.getValue();
            value.getClass();
            // originalEncoder is not touched here; finishRecording stops it separately.
            mutableStateFlow.updateState(null, RecorderState.copy(value, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1044479));
        }
    }

    // Fecha a câmera e libera os recursos ligados à sessão.
    public final void closeCamera(boolean force) {
        try {
            RecorderState state = (RecorderState) this.stateFlow.getValue();
            // Without force, an active recording or live state keeps the camera open. updateConfig
            // passes force to reopen with new settings.
            if (!force && (state.recording || state.live != null)) {
                return;
            }
            this.running = false;
            CountDownLatch latch = new CountDownLatch(1);
            // The close task runs on the camera thread, and the wait is limited to 3 s. The
            // renderer release that follows waits with no timeout.
            this.cameraHandler.post(new DispatchTask(this, latch, (byte) 4));
            latch.await(3L, TimeUnit.SECONDS);
            GlRenderer glRenderer = this.renderer;
            if (glRenderer != null) {
                CountDownLatch releaseLatch = new CountDownLatch(1);
                glRenderer.handler.post(new RendererTask(glRenderer, releaseLatch, (byte) 1));
                releaseLatch.await();
                glRenderer.thread.quitSafely();
            }
            this.renderer = null;
            Surface surface = this.textureSurface;
            if (surface != null) {
                surface.release();
            }
            this.textureSurface = null;
            // Orientation tracking was enabled by openCamera and is turned off only here.
            this.orientationTracker.disable();
            EventNotifier flow = this.stateFlow;
            RecorderState current = (RecorderState) flow.getValue();
            current.getClass();
            flow.updateState(null, RecorderState.copy(current, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048574));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Liga o codificador leve (H.264) e, se ainda não houver, o de áudio; com useDirectStream usa os ajustes da transmissão ao vivo.
    public final boolean startEncoders(boolean useDirectStream) {
        synchronized (this.stateLock) {
            // A running light encoder makes this a no-op that reports success, so a second caller
            // shares the first one's settings.
            if (this.lightEncoder != null) {
                return true;
            }
            CameraInfo cameraInfo = this.selectedCamera;
            if (cameraInfo == null) {
                return false;
            }
            GlRenderer glRenderer = this.renderer;
            if (glRenderer == null) {
                return false;
            }
            Camera format = this.selectedFormat;
            if (format == null) {
                return false;
            }
            // Front lenses mirror the rotation: a displayRotation of 90 gives 270, and 0 stays 0.
            this.encoderRotation = cameraInfo.front ? (360 - this.displayRotation) % 360 : this.displayRotation;
            int height = useDirectStream ? this.liveConfig.height : this.requestedConfig.leveAltura;
            // largura na proporção do formato, arredondada a múltiplo de 16
            int width = FlowOps.roundToInt((float) height * format.width / format.height / 16.0f) * 16;
            Pair encoderSize;
            // When sensor and encoder rotations differ in parity, width and height are swapped. A
            // sensor at 90 with rotation 0 turns 1280x720 into 720x1280.
            if ((cameraInfo.sensorOrientation % 180 == 90) == (this.encoderRotation % 180 == 90)) {
                encoderSize = new Pair(width, height);
            } else {
                encoderSize = new Pair(height, width);
            }
            int encoderWidth = ((Number) encoderSize.first).intValue();
            int encoderHeight = ((Number) encoderSize.second).intValue();
            // Live streaming uses the lower of the live fps and the format fps. Recording caps at
            // 60.
            int fps = useDirectStream ? Math.min(this.liveConfig.fps, format.fps) : Math.min(format.fps, 60);
            int kbps = useDirectStream ? this.liveConfig.kbps : this.requestedConfig.leveKbps;
            VideoEncoder videoEncoder;
            try {
                videoEncoder = new VideoEncoder("video/avc", encoderWidth, encoderHeight, fps, kbps * 1000, new ControllerCallback(this, (byte) 0), new DispatchFunction2(this, (byte) 0));
            } catch (Exception e) {
                Log.e("motor", "codificador leve", e);
                return false;
            }
            // The ratio of camera rate to encoder rate, at least 1. A 240 fps format with a 60 fps
            // encoder gives 4.
            glRenderer.frameInterval = Math.max(1, format.fps / fps);
            videoEncoder.start();
            // The encoder starts before the renderer receives its input surface, with the rotation
            // and mirror flag computed above.
            glRenderer.submit(new EncoderSurfaceTask(glRenderer, videoEncoder.inputSurface, this.encoderRotation, cameraInfo.front));
            this.lightEncoder = videoEncoder;
            // An existing audio encoder is kept, so starting the light encoder again never
            // restarts audio.
            if (this.audioPipeline == null) {
                VideoConfig config = this.requestedConfig;
                int channels;
                if (config.estereo) {
                    channels = 2;
                } else {
                    channels = 1;
                }
                AudioEncoder audioEncoder = new AudioEncoder(StateFactory.parseAudioSource(config.audioFonte), channels, this.requestedConfig.audioKbps * 1000,
                        new MethodRef(1, this, CameraController.class, "paraCamera", "paraCamera(J)J", 0, (byte) 3),
                        new ControllerCallback(this, (byte) 1), new AudioEncoderCallback(this, (byte) 0), new ControllerCallback(this, (byte) 2));
                // If the requested source fails to start, a second encoder is built on "mic" with
                // the same channel count and bitrate.
                if (!audioEncoder.start()) {
                    // a fonte pedida falhou: cai para o microfone
                    audioEncoder = new AudioEncoder(StateFactory.parseAudioSource("mic"), channels, this.requestedConfig.audioKbps * 1000,
                            new MethodRef(1, this, CameraController.class, "paraCamera", "paraCamera(J)J", 0, (byte) 2),
                            new ControllerCallback(this, (byte) 3), new AudioEncoderCallback(this, (byte) 1),
                            new ControllerCallback(this, (byte) 4));
                    EventNotifier mutableStateFlow = this.stateFlow;
                    RecorderState value = (RecorderState) mutableStateFlow.getValue();
                    value.getClass();
                    // start() on the fallback runs inside this update. Its failure sets the last
                    // state flag, and the encoder is stored below even in that case.
                    mutableStateFlow.updateState(null, RecorderState.copy(value, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, !audioEncoder.start(), 524287));
                }
                this.audioPipeline = audioEncoder;
            }
            return true;
        }
    }

    // Registra um marcador com o tempo decorrido da gravação.
    public final void addMarker(String text) {
        // Markers need an active recording callback and a recording state. Otherwise the call does
        // nothing.
        RecordCallback session = this.recordCallback;
        if (session == null) {
            return;
        }
        EventNotifier mutableStateFlow = this.stateFlow;
        RecorderState state = (RecorderState) mutableStateFlow.getValue();
        if (!state.recording) {
            return;
        }
        // Elapsed time is measured in wall-clock milliseconds from the state's startTimeMs.
        long elapsed = System.currentTimeMillis() - state.startTimeMs;
        session.post(new TimedEvent(elapsed, text, (byte) 1));
        RecorderState current = (RecorderState) mutableStateFlow.getValue();
        current.getClass();
        // Only the markers counter is raised by one in the published state.
        mutableStateFlow.updateState(null, RecorderState.copy(current, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, current.markers + 1, 0.0f, 0, false, 983039));
    }

    // Aplica uma transformação ao estado e publica o resultado.
    public final void updateState(Function1 updater) {
        // Reads the current value, applies updater and publishes the result. The updater receives
        // and returns the state object.
        EventNotifier eventNotifier = this.stateFlow;
        Object current = eventNotifier.getValue();
        Object updated = updater.invoke(current);
        eventNotifier.updateState(null, updated);
    }

    // Aplica uma nova configuração; reabre a câmera se a lente ou o formato mudaram.
    public final void updateConfig(VideoConfig config) {
        EventNotifier mutableStateFlow = this.stateFlow;
        // Configuration changes are ignored while recording.
        if (((RecorderState) mutableStateFlow.getValue()).recording) {
            return;
        }
        VideoConfig previous = this.requestedConfig;
        VideoConfig resolved = resolveConfig(config);
        this.requestedConfig = resolved;
        Function1 observer = this.configObserver;
        if (observer != null) {
            // The configObserver receives the resolved config, not the one passed in.
            observer.invoke(resolved);
        }

        VideoConfig current = this.requestedConfig;
        // A change of lens, width, height, fps or high-speed flag needs a new device and session.
        // Other changes only refresh the bitrate and the repeating request.
        if (!EqualityUtil.areEqual(previous.lenteId, current.lenteId) || previous.largura != current.largura || previous.altura != current.altura || previous.fps != current.fps || previous.altaVelocidade != current.altaVelocidade) {
            // With no open device, a lens or format change just falls through, and the next
            // openCamera uses the new requestedConfig.
            if (this.cameraDevice != null) {
                closeCamera(true);
                openCamera();
                return;
            }
        }
        RecorderState value = (RecorderState) mutableStateFlow.getValue();
        value.getClass();
        // The bitrate is recomputed from the new requestedConfig, then requestUpdate asks the
        // camera thread to apply it.
        mutableStateFlow.updateState(null, RecorderState.copy(value, false, null, null, null, computeBitrate(), null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048559));
        requestUpdate();
    }

    // Encerra a gravação: volta a sessão só para o preview, para os codificadores, fecha as saídas e avisa os ouvintes.
    public final synchronized void finishRecording(boolean interrupted) {
        // Synchronized on the instance, not on stateLock, so stopEncoders can still take stateLock
        // inside it.
        RecorderState s = (RecorderState) this.stateFlow.getValue();
        // The stopping flag makes repeated or concurrent calls no-ops once one has started.
        if (s.recording && !s.stopping) {
            RecorderState stopping = (RecorderState) this.stateFlow.getValue();
            stopping.getClass();
            this.stateFlow.updateState(null, RecorderState.copy(stopping, false, null, null, null, 0, null, false, true, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048447));
            // The callback is read before recordCallback is cleared at the end, so the finish
            // event and observer get it.
            RecordCallback finished = this.recordCallback;
            // The session returns to the preview surface before the original encoder stops, so the
            // camera no longer feeds a surface being torn down.
            reconfigureSession(null);               // só preview
            VideoEncoder encoder = this.originalEncoder;
            if (encoder != null) {
                encoder.stop();
            }
            this.originalEncoder = null;
            AudioCodec original = this.originalOutput;
            AudioCodec light = this.lightOutput;
            // The outputs are cleared before their muxers close, so the static writers no longer
            // receive them.
            this.originalOutput = null;
            this.lightOutput = null;
            RecorderState cleared = (RecorderState) this.stateFlow.getValue();
            cleared.getClass();
            this.stateFlow.updateState(null, RecorderState.copy(cleared, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1048511));
            // stopEncoders() does nothing while the state still reports recording or a live
            // publisher exists. It only runs once the state update above has been published.
            stopEncoders();
            if (original != null) {
                try {
                    // Each close failure is ignored separately, so one failing muxer does not stop
                    // the other from closing.
                    original.muxer.close();
                } catch (Exception ignored) {
                }
            }
            if (light != null) {
                try {
                    light.muxer.close();
                } catch (Exception ignored) {
                }
            }
            if (finished != null) {
                long occurredAt = System.currentTimeMillis();
                // The event carries the state captured on entry, still showing the recording, plus
                // the interrupted flag.
                finished.post(new RecordingFinishedEvent(occurredAt, s, finished, interrupted));
                Function1 observer = this.finishedObserver;
                if (observer != null) {
                    observer.invoke(finished);
                }
            }
            this.recordCallback = null;
            RecorderState done = (RecorderState) this.stateFlow.getValue();
            done.getClass();
            this.stateFlow.updateState(null, RecorderState.copy(done, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1047935));
        }
    }

    // Encerra a transmissão ao vivo e para os codificadores se nada mais os usa.
    public final void stopLive() {
        RtmpPublisher publisher = this.livePublisher;
        if (publisher == null) {
            return;
        }
        // Clearing livePublisher first lets stopEncoders below proceed, unless a recording is
        // still running.
        this.livePublisher = null;
        publisher.publishing = false;
        // Queued data is dropped and the worker is interrupted rather than joined, so this returns
        // without waiting for it.
        publisher.queue.clear();
        Thread thread = publisher.worker;
        if (thread != null) {
            thread.interrupt();
        }
        publisher.worker = null;
        publisher.live = false;
        EventNotifier stateFlow = this.stateFlow;
        RecorderState value = (RecorderState) stateFlow.getValue();
        value.getClass();
        stateFlow.updateState(null, RecorderState.copy(value, false, null, null, null, 0, null, false, false, 0L, null, 0L, 0L, 0.0f, null, null, 0, 0, 0.0f, 0, false, 1023999));
        stopEncoders();
    }

    // Ajusta a configuração pedida ao que existe: lente presente, codec disponível e formato suportado;
    // senão cai para o mais próximo.
    public final VideoConfig resolveConfig(VideoConfig config) {
        Object lensMatch;
        Object backMatch;
        // Lens choice: an exact id match, else the first back lens, else the last lens. With an
        // empty list the config is returned unchanged.
        Iterator lensSearch = cameraList.iterator();
        while (true) {
            if (!lensSearch.hasNext()) {
                lensMatch = null;
                break;
            }
            lensMatch = lensSearch.next();
            if (((CameraInfo) lensMatch).id.equals(config.lenteId)) {
                break;
            }
        }
        CameraInfo cameraInfo = (CameraInfo) lensMatch;
        if (cameraInfo == null) {
            // primeira lente traseira, senão a última da lista
            Iterator backSearch = cameraList.iterator();
            while (true) {
                if (!backSearch.hasNext()) {
                    backMatch = null;
                    break;
                }
                backMatch = backSearch.next();
                if (!((CameraInfo) backMatch).front) {
                    break;
                }
            }
            cameraInfo = (CameraInfo) backMatch;
            if (cameraInfo == null) {
                cameraInfo = (CameraInfo) CollectionUtil.last(cameraList);
                if (cameraInfo == null) {
                    return config;
                }
            }
        }
        Iterable formats = cameraInfo.formats;
        int fps = config.fps;
        boolean avc = EqualityUtil.areEqual(config.codec, "avc");
        String mime = "video/hevc";
        String codec;
        // If no encoder exists for the requested codec, "avc" is used. The chosen codec also
        // decides which MIME type formats are checked against.
        if (CameraUtils.findCodec(avc ? "video/avc" : "video/hevc") != null) {
            codec = config.codec;
        } else {
            codec = "avc";
        }
        if (EqualityUtil.areEqual(codec, "avc")) {
            mime = "video/avc";
        }
        ArrayList supported = new ArrayList();
        for (Object element : formats) {
            Camera format = (Camera) element;
            // Formats are checked with fps capped at 120, as in computeBitrate. If none passes,
            // all formats of the lens stay candidates.
            if (CameraUtils.supports(mime, format.width, format.height, Math.min(format.fps, 120))) {
                supported.add(element);
            }
        }
        if (!supported.isEmpty()) {
            formats = supported;
        }
        Iterator formatSearch = formats.iterator();
        Object match;
        while (true) {
            if (!formatSearch.hasNext()) {
                match = null;
                break;
            }
            match = formatSearch.next();
            Camera format = (Camera) match;
            // An exact match needs width, height, fps and the high-speed flag.
            if (format.width == config.largura && format.height == config.altura && format.fps == fps && format.highSpeed == config.altaVelocidade) {
                break;
            }
        }
        Camera chosen = (Camera) match;
        if (chosen == null) {
            // formatos 16:9 normais, preferindo o mesmo fps
            ArrayList widescreen = new ArrayList();
            for (Object element : formats) {
                Camera format = (Camera) element;
                if (!format.highSpeed) {
                    float ratio = (float) format.width / format.height;
                    // The 1.7 to 1.8 ratio keeps 1920x1080 (1.78) and drops 1440x1080 (1.33).
                    // High-speed formats are excluded.
                    if (1.7f <= ratio && ratio <= 1.8f) {
                        widescreen.add(element);
                    }
                }
            }
            int count = widescreen.size();
            int i = 0;
            Object candidate;
            while (true) {
                if (i >= count) {
                    candidate = null;
                    break;
                }
                candidate = widescreen.get(i);
                i++;
                if (((Camera) candidate).fps == fps) {
                    break;
                }
            }
            chosen = (Camera) candidate;
            // No 16:9 format has the requested fps, so the first non-high-speed format is taken,
            // whatever its shape. If every format is high-speed, the search ends in
            // Debugger.noSuchElement.
            if (chosen == null) {
                Iterator fallbackSearch = formats.iterator();
                do {
                    if (!fallbackSearch.hasNext()) {
                        Debugger.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    chosen = (Camera) fallbackSearch.next();
                } while (chosen.highSpeed);
            }
        }
        // The result keeps the resolved lens id, the chosen format and the possibly replaced
        // codec. Other fields follow RecorderState-style copy semantics with the given mask.
        return VideoConfig.copy(config, cameraInfo.id, chosen.width, chosen.height, chosen.fps, chosen.highSpeed, codec, null, null, null, null, 0, false, 0, 0, false, 65472);
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring it. It is written as a
     * return value so callers can use "throw sneakyThrow(th)" and satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
