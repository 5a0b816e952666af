package unnamed;

import java.util.concurrent.Executor;

/**
 * Grab-bag of the app's helpers. Compose part: rememberComposableLambda (rememberLambda),
 * coroutine launch, and BackHandler.
 */
public final class CameraUtils {
    private CameraUtils() {
    }

    /**
     * rememberComposableLambda: one ComposableBlock per call site, kept across passes, whose
     * block is replaced by the newest one each pass (so it captures fresh values).
     */
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }

    /**
     * CoroutineScope.launch: block (a suspend lambda taking the scope and a continuation) runs
     * in scope. A context that is an Executor (the IO dispatcher) runs it there; otherwise it is
     * posted to the scope's main Looper. Nothing runs once the scope is cancelled. Returns the
     * job, which cancel() stops before it starts.
     */
    public static LaunchedJob launch(Object scope, Object context, Object block, int mask) {
        ScopeHolder holder = scope instanceof ScopeHolder ? (ScopeHolder) scope : null;
        EffectContext effects = holder != null ? holder.context : EffectContext.main();
        LaunchedJob job = new LaunchedJob(holder, scope, (Action) block);
        if (context instanceof Executor) {
            ((Executor) context).execute(job);
        } else {
            effects.post(job);
        }
        return job;
    }

    /** A launched coroutine: runs its block once unless it or its scope was cancelled first. */
    public static final class LaunchedJob implements Runnable {
        private final ScopeHolder holder;
        private final Object scope;
        private final Action block;
        private volatile boolean cancelled;
        private volatile boolean completed;

        LaunchedJob(ScopeHolder holder, Object scope, Action block) {
            this.holder = holder;
            this.scope = scope;
            this.block = block;
        }

        public final void cancel() {
            cancelled = true;
        }

        public final boolean isCompleted() {
            return completed;
        }

        @Override
        public void run() {
            if (cancelled || (holder != null && !holder.isActive())) {
                return;
            }
            try {
                block.invoke(scope, null);
            } finally {
                completed = true;
            }
        }
    }

    /**
     * BackHandler: while enabled, the system back action calls onBack instead of closing the
     * activity. The newest enabled handler in the composition wins.
     */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        ComposeHostView host = (ComposeHostView) composer.consume(AndroidLocals.VIEW);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ComposeHostView.BackEntry(host);
            composer.updateRememberedValue(remembered);
        }
        ComposeHostView.BackEntry entry = (ComposeHostView.BackEntry) remembered;
        entry.enabled = enabled;
        entry.onBack = onBack;
    }

    /**
     * The camera tab (route "camera"). Placeholder until its issue: the screen title. The three
     * callbacks open the profile picker and switch to the Computadores and Ajustes tabs.
     */
    public static void cameraScreen(ComposeNode openProfiles, ComposeNode openComputers, ComposeNode openSettings, Composer composer, int changed) {
        composer.startRestartGroup(-1890931257);
        ScreenPlaceholder.render("Câmera", composer);
        notice(openComputers, composer);
        composer.endRestartGroup();
    }

    /**
     * The app's notice (app.aviso: a remote command obeyed or refused, "Nenhum PC marcado") in the
     * dark rounded box of MultiCaseLambda's toast, above the bottom bar; it clears itself after 4 s.
     * A tap on "Nenhum PC marcado" opens the Computadores tab.
     */
    static void notice(ComposeNode openComputers, Composer composer) {
        final EventNotifier aviso = EqualityUtil.app().aviso;
        final String text = (String) EffectUtil.collectAsState(aviso, composer).getValue();
        ComposeHelpers.rememberCallback(new Action() {
            @Override
            public Object invoke(Object scope, Object completion) {
                if (text != null) {
                    EqualityUtil.app().mainHandler.postDelayed(() -> aviso.updateState(text, null), 4000L);
                }
                return Unit.INSTANCE;
            }
        }, composer, text);
        composer.startReplaceGroup(text != null ? 1302571651 : 1302571652);
        if (text != null) {
            Modifier box = ModifierExt.paddingEdges(BoxScopeInstance.INSTANCE.align(ContextKeys.INSTANCE, LayoutConsts.BOTTOM_CENTER), 24.0f, 0.0f, 24.0f, 96.0f, 0);
            box = ModifierExt.background(ModifierExt.clip(box, RoundedShapes.createRoundedShape(12.0f)), ColorUtil.color(0xDD1E2028L), ComposeSupport.RECTANGLE);
            box = ModifierExt.paddingAll(ModifierExt.clickable(box, text.startsWith("Nenhum PC marcado"), null, openComputers, 0), 14.0f);
            TextViews.Text(text, box, Palette.TEXT, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
        }
        composer.end(false);
    }

    // ---- camera side (lens list and encoder capabilities) ----

    /**
     * The phone's lenses, back lenses first in the camera manager's order, then front ones: id,
     * facing, sensor orientation, the capture formats (sizes the encoders take, at the fixed frame
     * rates the auto-exposure offers, plus constrained high-speed sizes/rates) and the manual
     * control ranges.
     */
    public static java.util.List<CameraInfo> ensureFront(android.content.Context context) throws android.hardware.camera2.CameraAccessException {
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) context.getSystemService("camera");
        java.util.ArrayList<CameraInfo> lenses = new java.util.ArrayList<>();
        String[] ids = manager.getCameraIdList();
        for (int index = 0; index < ids.length; index++) {
            String id = ids[index];
            android.hardware.camera2.CameraCharacteristics ch = manager.getCameraCharacteristics(id);
            Integer facing = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
            boolean front = facing != null && facing == android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT;
            Integer orientation = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION);
            java.util.List<Camera> formats = lensFormats(ch);
            if (formats.isEmpty()) {
                continue;
            }
            int[] caps = ch.get(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            boolean manual = contains(caps, android.hardware.camera2.CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
            android.util.Range<Integer> iso = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            android.util.Range<Long> exposure = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            android.util.Range<Integer> comp = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            Float minFocus = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            int[] ois = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] eis = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            float zoomMin = 1f;
            float zoomMax = 1f;
            android.util.Range<Float> zoomRange = android.os.Build.VERSION.SDK_INT >= 30
                    ? ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) : null;
            if (zoomRange != null) {
                zoomMin = zoomRange.getLower();
                zoomMax = zoomRange.getUpper();
            } else {
                Float digital = ch.get(android.hardware.camera2.CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                if (digital != null) {
                    zoomMax = digital;
                }
            }
            Boolean flash = ch.get(android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE);
            Integer level = ch.get(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            float[] focal = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
            Integer tsSource = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
            lenses.add(new CameraInfo(id, front, orientation != null ? orientation : 0, formats, manual,
                    iso != null ? iso.getLower() : 100, iso != null ? iso.getUpper() : 100,
                    exposure != null ? exposure.getLower() : 1000000L, exposure != null ? exposure.getUpper() : 33333333L,
                    comp != null ? comp.getLower() : 0, comp != null ? comp.getUpper() : 0,
                    minFocus != null ? minFocus : 0f, contains(ois, 1), contains(eis, 1), zoomMin, zoomMax,
                    flash != null && flash, levelName(level), focal != null && focal.length > 0 ? focal[0] : 0f,
                    (front ? 1000f : 0f) + index, tsSource != null && tsSource == 1));
        }
        lenses.sort(new java.util.Comparator<CameraInfo>() {
            @Override
            public int compare(CameraInfo a, CameraInfo b) {
                return Float.compare(a.score, b.score);
            }
        });
        return lenses;
    }

    /** The formats of one lens: normal ones (largest first, then by fps), then high-speed ones. */
    public static java.util.List<Camera> lensFormats(android.hardware.camera2.CameraCharacteristics ch) {
        java.util.ArrayList<Camera> formats = new java.util.ArrayList<>();
        android.hardware.camera2.params.StreamConfigurationMap map = ch.get(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return formats;
        }
        android.util.Size[] sizes = map.getOutputSizes(android.media.MediaCodec.class);
        if (sizes == null || sizes.length == 0) {
            sizes = map.getOutputSizes(android.graphics.SurfaceTexture.class);
        }
        java.util.TreeSet<Integer> rates = new java.util.TreeSet<>();
        android.util.Range<Integer>[] ranges = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null) {
            for (android.util.Range<Integer> r : ranges) {
                if (r.getLower().intValue() == r.getUpper().intValue() && r.getUpper() >= 24) {
                    rates.add(r.getUpper());
                }
            }
        }
        if (rates.isEmpty()) {
            rates.add(30);
        }
        if (sizes != null) {
            java.util.ArrayList<android.util.Size> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(sizes));
            sorted.sort(new java.util.Comparator<android.util.Size>() {
                @Override
                public int compare(android.util.Size a, android.util.Size b) {
                    return Long.compare((long) b.getWidth() * b.getHeight(), (long) a.getWidth() * a.getHeight());
                }
            });
            for (android.util.Size size : sorted) {
                // Small sizes make no sense for recording; keep 640x480 and up.
                if (size.getWidth() < 640 || size.getHeight() < 360) {
                    continue;
                }
                long minDuration = 0L;
                try {
                    minDuration = map.getOutputMinFrameDuration(android.media.MediaCodec.class, size);
                } catch (Exception ignored) {
                }
                for (int fps : rates) {
                    // A known minimum frame duration caps the rate (0 means unknown).
                    if (minDuration > 0L && fps > 1000000000L / minDuration + 1) {
                        continue;
                    }
                    formats.add(new Camera(size.getWidth(), size.getHeight(), fps, false));
                }
            }
        }
        try {
            android.util.Size[] fast = map.getHighSpeedVideoSizes();
            if (fast != null) {
                for (android.util.Size size : fast) {
                    java.util.TreeSet<Integer> fastRates = new java.util.TreeSet<>();
                    for (android.util.Range<Integer> r : map.getHighSpeedVideoFpsRangesFor(size)) {
                        if (r.getLower().intValue() == r.getUpper().intValue() && r.getUpper() >= 120) {
                            fastRates.add(r.getUpper());
                        }
                    }
                    for (int fps : fastRates) {
                        formats.add(new Camera(size.getWidth(), size.getHeight(), fps, true));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return formats;
    }

    /** The phone's encoder for mime with its highest bitrate, or null when it has none. */
    public static CodecInfo findCodec(String mime) {
        android.media.MediaCodecInfo info = encoderFor(mime);
        if (info == null) {
            return null;
        }
        int max = Integer.MAX_VALUE;
        try {
            android.media.MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mime).getVideoCapabilities();
            if (video != null) {
                max = video.getBitrateRange().getUpper();
            }
        } catch (Exception ignored) {
        }
        return new CodecInfo(info.getName(), mime, max);
    }

    /** Whether the phone's encoder for mime takes this size at this frame rate. */
    public static boolean supports(String mime, int width, int height, int fps) {
        android.media.MediaCodecInfo info = encoderFor(mime);
        if (info == null) {
            return false;
        }
        try {
            android.media.MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mime).getVideoCapabilities();
            return video != null && video.areSizeAndRateSupported(width, height, fps);
        } catch (Exception e) {
            return false;
        }
    }

    private static android.media.MediaCodecInfo encoderFor(String mime) {
        android.media.MediaCodecInfo[] infos = new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos();
        for (android.media.MediaCodecInfo info : infos) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return info;
                }
            }
        }
        return null;
    }

    private static boolean contains(int[] values, int wanted) {
        if (values != null) {
            for (int v : values) {
                if (v == wanted) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String levelName(Integer level) {
        if (level == null) {
            return "?";
        }
        switch (level) {
            case 0:
                return "limitado";
            case 1:
                return "completo";
            case 2:
                return "legado";
            case 3:
                return "3";
            case 4:
                return "externo";
            default:
                return String.valueOf(level);
        }
    }

    /** Compose's Matrix.setFrom(FloatArray): a 4x4 column-major matrix into an android 3x3 one. */
    public static void fillMatrix(android.graphics.Matrix target, float[] m) {
        target.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
