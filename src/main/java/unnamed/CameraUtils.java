/*
 * Mixes three groups that meet in cameraScreen: small implementations of Compose runtime helpers
 * (slot-remembered values, launched jobs, back handling), the camera tab's widgets, and camera2
 * and MediaCodec queries. Every composable here reads and writes the Composer's slot table in call
 * order. Each rememberedValue and updateRememberedValue pair, and each start and end of a group,
 * must therefore run in the same sequence on every pass. cameraScreen reads CameraController's
 * stateFlow for display and sends user actions back through launched ChannelSession and
 * LaunchAction jobs, manual-setting writes and showPreview. listLenses and lensFormats build
 * CameraInfo and Camera values, while findCodec and supports answer encoder questions.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import br.com.velratec.envideo.Aplicativo;

import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
        // Reads the slot at the composer's current position. EMPTY means this call site is running
        // for the first time, so a ComposableBlock is created with key and stored in that slot.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        // Returns the same instance on every pass. Code that holds the block keeps a stable
        // reference while update swaps in the latest lambda.
        return (ComposableBlock) remembered;
    }

    /**
     * CoroutineScope.launch: block (a suspend lambda taking the scope and a continuation) runs
     * in scope. A context that is an Executor (the IO dispatcher) runs it there; otherwise it is
     * posted to the scope's main Looper. Nothing runs once the scope is cancelled. Returns the
     * job, which cancel() stops before it starts.
     */
    public static LaunchedJob launch(Object scope, Object context, Object block, int mask) {
        // A scope that is not a ScopeHolder gets no holder, so its job never checks the scope for
        // cancellation and is posted through EffectContext.main().
        ScopeHolder holder = scope instanceof ScopeHolder ? (ScopeHolder) scope : null;
        EffectContext effects = holder != null ? holder.context : EffectContext.main();
        LaunchedJob job = new LaunchedJob(holder, scope, (Function2) block);
        // The context picks the thread. An Executor runs the job itself; any other value, null
        // included, sends it to the effect context's post.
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
        private final Function2 block;
        /**
         * volatile because cancel can be called on a thread other than the one that later runs the
         * job, and run must see the flag.
         */
        private volatile boolean cancelled;

        LaunchedJob(ScopeHolder holder, Object scope, Function2 block) {
            this.holder = holder;
            this.scope = scope;
            this.block = block;
        }

        public final void cancel() {
            // Only stops a job that has not started yet. Once run has passed its check, the block
            // runs to the end.
            cancelled = true;
        }

        @Override
        public void run() {
            // Checked at run time, not at launch, so a scope cancelled between posting and
            // execution still keeps the block from running.
            if (cancelled || (holder != null && !holder.isActive())) {
                return;
            }
            // The block gets the scope as its first argument and null as its continuation.
            block.invoke(scope, null);
        }
    }

    /**
     * BackHandler: while enabled, the system back action calls onBack instead of closing the
     * activity. The newest enabled handler in the composition wins.
     */
    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        // The host view comes from the composition locals and is used only when the entry is first
        // created.
        ComposeHostView host = (ComposeHostView) composer.consume(AndroidLocals.VIEW);
        Object remembered = composer.rememberedValue();
        // One BackEntry per call site, kept in its slot across passes.
        if (remembered == EmptySlot.EMPTY) {
            remembered = new ComposeHostView.BackEntry(host);
            composer.updateRememberedValue(remembered);
        }
        ComposeHostView.BackEntry entry = (ComposeHostView.BackEntry) remembered;
        // Both fields are overwritten on every pass. A handler that becomes disabled stops
        // intercepting, and the entry always calls the newest onBack lambda.
        entry.enabled = enabled;
        entry.onBack = onBack;
    }

    /**
     * The camera tab (route "camera"): the preview (a SurfaceView handed to the camera as its
     * on-screen surface) with the grid when config.grade; at the top who records (openProfiles),
     * the format chip (opens the format and quality sheet) and the marked PCs (openComputers), then
     * the camera's status; at the bottom the manual controls, the app's notice, the live mode and
     * "all phones" buttons, and lens, record/stop and marker.
     */
    public static void cameraScreen(Function0 openProfiles, Function0 openComputers, Function0 openSettings, Composer composer, int changed) {
        // Paired with the final endRestartGroup. Every startReplaceGroup, begin and startProviders
        // below has its matching end, in reverse order of opening.
        composer.startRestartGroup(-1890931257);
        Aplicativo app = EqualityUtil.app();
        CameraController camera = app.getMotor();
        // s is this pass's snapshot of the controller's stateFlow. The click handlers below read
        // stateFlow or state again when they need values from tap time.
        MutableState state = EffectUtil.collectAsState(camera.stateFlow, composer);
        RecorderState s = (RecorderState) state.getValue();
        Object remembered = composer.rememberedValue();
        // The coroutine scope is created on the first pass and reused afterwards, so every job
        // launched from a tap here belongs to one scope tied to this call site.
        if (remembered == EmptySlot.EMPTY) {
            remembered = ComposeHelpers.createCoroutineScope(composer);
            composer.updateRememberedValue(remembered);
        }
        Context2 scope = (Context2) remembered;
        // These remembered calls take slots in a fixed order, and moving one or making it
        // conditional would give it another state's slot. requestedConfig and manualSettings are
        // read as initial values only on the first pass.
        MutableState config = remembered(composer, camera.requestedConfig);
        MutableState manual = remembered(composer, camera.manualSettings);
        MutableState liveMode = remembered(composer, Boolean.FALSE);
        MutableState sheet = remembered(composer, Boolean.FALSE);
        MutableState panel = remembered(composer, Boolean.FALSE);
        // allPhones starts as null, which hides its text line further down. The two all-phones
        // chips hand this state to LaunchAction.
        MutableState allPhones = remembered(composer, null);
        VideoConfig cfg = (VideoConfig) config.getValue();
        composer.startProviders(new Object[]{TextViews.LocalContentColor, Palette.TEXT});
        Widgets.beginBox(composer, ModifierExt.background(SizeModifiers.fillMaxSize, ColorUtil.BLACK, ComposeSupport.RECTANGLE), LayoutConsts.TOP_START);
        // The factory runs when the view is created. Its surface goes to the camera through
        // showPreview on creation and is withdrawn with null on destruction, so a destroyed
        // surface is removed from the controller and the renderer.
        AndroidViews.AndroidView(context -> {
            SurfaceView view = new SurfaceView((android.content.Context) context);
            view.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    showPreview(camera, holder.getSurface());
                }

                // A size change needs no action here; only creation and destruction move the
                // surface.
                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    showPreview(camera, null);
                }
            });
            return view;
        }, SizeModifiers.fillMaxSize, composer);
        // Each branch uses its own group key so the grid's slots never line up with the layout
        // without it. The same pattern is used for every conditional block below.
        composer.startReplaceGroup(cfg.grade ? 1610246209 : 1610246210);
        if (cfg.grade) {
            CanvasKt.Canvas(0, drawScope -> {
                DrawScope d = (DrawScope) drawScope;
                float w = SizeUtil.width(d.getSize());
                float h = SizeUtil.height(d.getSize());
                long line = ColorUtil.withAlpha(0.35f, ColorUtil.WHITE);
                // i = 1 and 2 draw lines at one and two thirds of each side. On a 1080 by 1920
                // canvas that gives x = 360 and 720, and y = 640 and 1280.
                for (int i = 1; i < 3; i++) {
                    d.drawLine(line, DrawScope.packFloats(w * i / 3, 0f), DrawScope.packFloats(w * i / 3, h), 2f, 0);
                    d.drawLine(line, DrawScope.packFloats(0f, h * i / 3), DrawScope.packFloats(w, h * i / 3), 2f, 0);
                }
                return Unit.INSTANCE;
            }, composer, SizeModifiers.fillMaxSize);
        }
        composer.end(false);

        // Top: who records, the format, the marked PCs; the status under them.
        Widgets.beginColumn(composer, ModifierExt.paddingAll(ModifierExt.insetsPadding(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), ModifierExt.STATUS_BARS), 12.0f), LayoutArrangement.TOP, LayoutConsts.START);
        Widgets.beginRow(composer, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutArrangement.START, LayoutConsts.CENTER_V);
        // Falls back to a prompt while no profile is chosen.
        String who = app.getSessao().getPerfilNome();
        chip(composer, who != null ? who : "Quem grava?", false, openProfiles);
        Spacers.Spacer(composer, new WeightModifier(1.0f, true));
        // The label is built from the count: 0 gives "Nenhum PC", 1 gives "1 PC" and 3 gives "3
        // PCs".
        int pcs = app.getSessao().lerDestinos().size();
        chip(composer, pcs == 0 ? "Nenhum PC" : pcs == 1 ? "1 PC" : pcs + " PCs", false, openComputers);
        Widgets.endLayout(composer);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 8.0f));
        // Any codec other than "avc" is labelled HEVC. The chip's action writes true into sheet,
        // which opens the format sheet below.
        chip(composer, cfg.largura + "×" + cfg.altura + " · " + cfg.fps + " fps · " + ("avc".equals(cfg.codec) ? "H.264" : "HEVC"), false, new WidgetAction(new StateWriter(sheet, (byte) 1), Boolean.TRUE));
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 8.0f));
        status(composer, s, openSettings);
        Widgets.endLayout(composer);

        // Bottom, above the bar.
        Widgets.beginColumn(composer, ModifierExt.paddingEdges(BoxScopeInstance.INSTANCE.align(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutConsts.BOTTOM_CENTER), 16.0f, 0.0f, 16.0f, 84.0f, 0), LayoutArrangement.TOP, LayoutConsts.CENTER_H);
        // The manual panel needs the current lens for its ranges, so it stays hidden while s.lens
        // is null, even when the chip is on.
        boolean panelOpen = (Boolean) panel.getValue() && s.lens != null;
        composer.startReplaceGroup(panelOpen ? 1610246211 : 1610246212);
        if (panelOpen) {
            // Each change is stored on the controller and requestUpdate is called before the local
            // state is set. The controller therefore holds the new settings before the panel
            // redraws with them.
            manualControls(composer, s.lens, (ManualSettings) manual.getValue(), settings -> {
                camera.manualSettings = (ManualSettings) settings;
                camera.requestUpdate();
                manual.setValue(settings);
                return Unit.INSTANCE;
            });
        }
        composer.end(false);
        EventNotifier aviso = app.aviso;
        String text = (String) EffectUtil.collectAsState(aviso, composer).getValue();
        // Keyed on text, so the effect runs again for each new notice. After 4000 ms it posts
        // updateState(text, null) on aviso through the main handler.
        ComposeHelpers.rememberCallback((effectScope, completion) -> {
            if (text != null) {
                app.mainHandler.postDelayed(() -> aviso.updateState(text, null), 4000L);
            }
            return Unit.INSTANCE;
        }, composer, text);
        composer.startReplaceGroup(text != null ? 1302571651 : 1302571652);
        if (text != null) {
            // A tap on "Nenhum PC marcado" opens the Computadores tab.
            Widgets.beginColumn(composer, ModifierExt.clickable(ContextKeys.INSTANCE, text.startsWith("Nenhum PC marcado"), null, openComputers, 0), LayoutArrangement.TOP, LayoutConsts.START);
            // The notice itself is drawn by MultiCaseLambda kind 6 inside the tappable column.
            new MultiCaseLambda(text, (byte) 6).invoke(ColumnScope.INSTANCE, composer, 0);
            Widgets.endLayout(composer);
        }
        composer.end(false);
        String phones = (String) allPhones.getValue();
        composer.startReplaceGroup(phones != null ? 1610246213 : 1610246214);
        if (phones != null) {
            Widgets.text(composer, phones, ModifierExt.paddingAll(ContextKeys.INSTANCE, 6.0f), Palette.TEXT, TextUnits.sp(13), null);
        }
        composer.end(false);
        Widgets.beginRow(composer, ContextKeys.INSTANCE, LayoutArrangement.CENTER, LayoutConsts.CENTER_V);
        // Each toggle chip writes the negation of the value read in this pass.
        chip(composer, "Manual", (Boolean) panel.getValue(), new WidgetAction(new StateWriter(panel, (byte) 1), !(Boolean) panel.getValue()));
        Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 8.0f));
        chip(composer, "Modo live", (Boolean) liveMode.getValue(), new WidgetAction(new StateWriter(liveMode, (byte) 1), !(Boolean) liveMode.getValue()));
        Widgets.endLayout(composer);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 8.0f));
        Widgets.beginRow(composer, ContextKeys.INSTANCE, LayoutArrangement.CENTER, LayoutConsts.CENTER_V);
        // The two all-phones chips share scope, app and allPhones and differ only by kind: 0 for
        // the start chip and 1 for the stop chip.
        chip(composer, "Gravar em todos", false, new LaunchAction(scope, app, allPhones, (byte) 0));
        Spacers.Spacer(composer, SizeModifiers.width(ContextKeys.INSTANCE, 8.0f));
        chip(composer, "Parar todos", false, new LaunchAction(scope, app, allPhones, (byte) 1));
        Widgets.endLayout(composer);
        Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
        Widgets.beginRow(composer, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutArrangement.SPACE_EVENLY, LayoutConsts.CENTER_V);
        // Enabled only when there is more than one lens and no recording is running.
        roundButton(composer, "Lente", camera.cameraList.size() > 1 && !s.recording, () -> {
            List lenses = camera.cameraList;
            // Finds the position of the requested lens; the last match wins, and no match leaves
            // 0. The switch then goes to the next lens, wrapping around, so with three lenses
            // index 2 goes to index 0.
            int at = 0;
            for (int i = 0; i < lenses.size(); i++) {
                if (((CameraInfo) lenses.get(i)).id.equals(camera.requestedConfig.lenteId)) {
                    at = i;
                }
            }
            return launch(scope, DispatcherDefaults.DEFAULT, new ChannelSession(camera, lenses.get((at + 1) % lenses.size()), config, manual, null, (byte) 2), 2);
        });
        // "Parar" wins whenever a live or a recording is running. Otherwise live mode chooses
        // between going live and recording.
        String label = s.live != null || s.recording ? "Parar" : (Boolean) liveMode.getValue() ? "Ir ao vivo" : "Gravar";
        Modifier record = ModifierExt.clip(SizeModifiers.width(SizeModifiers.height(ContextKeys.INSTANCE, 64.0f), 150.0f), RoundedShapes.createRoundedShape(32.0f));
        record = ModifierExt.background(record, s.isOpen ? Palette.RECORD : Palette.DISABLED, ComposeSupport.RECTANGLE);
        // Inert while the camera is closed or a stop is in progress, so taps at those times launch
        // nothing.
        record = ModifierExt.clickable(record, s.isOpen && !s.stopping, null,
                () -> launch(scope, DispatcherDefaults.DEFAULT, new ChannelSession(camera, app, state, liveMode, null, (byte) 3), 2), 0);
        Widgets.beginBox(composer, record, LayoutConsts.CENTER);
        Widgets.text(composer, label, null, Palette.ON_ACCENT, TextUnits.sp(18), FontWeights.SEMI_BOLD);
        Widgets.endLayout(composer);
        // Numbering reads stateFlow at tap time, not this pass's s. With 2 markers, the next one
        // is "Marcador 3".
        roundButton(composer, "Marcar", s.recording, () -> {
            camera.addMarker("Marcador " + (((RecorderState) camera.stateFlow.getValue()).markers + 1));
            return Unit.INSTANCE;
        });
        Widgets.endLayout(composer);
        Widgets.endLayout(composer);

        // The sheet is composed only while sheet is true; dismissing it writes false through the
        // same StateWriter.
        composer.startReplaceGroup((Boolean) sheet.getValue() ? 1610246215 : 1610246216);
        if ((Boolean) sheet.getValue()) {
            // Both lambdas are rebuilt each pass with the current states. The remembered block
            // below calls them in one scrolling column, formats before quality.
            ActionSelectionLambda formats = new ActionSelectionLambda(camera, config, scope, state, sheet);
            ActionSelectionLambda quality = new ActionSelectionLambda(scope, camera, app, config, state);
            ExpandableContentKt.ExpandableContent(new WidgetAction(new StateWriter(sheet, (byte) 1), Boolean.FALSE), null, null, 0.0f, false, null, Palette.CARD, 0L, 0L, null, null, null,
                    rememberLambda(-1436530133, (Function3) (columnScope, c, flags) -> {
                        Composer sheetComposer = (Composer) c;
                        Widgets.beginColumn(sheetComposer, ModifierExt.verticalScroll(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), ScrollState.rememberScrollState(sheetComposer), true), LayoutArrangement.TOP, LayoutConsts.START);
                        formats.invoke(columnScope, sheetComposer, 0);
                        quality.invoke(columnScope, sheetComposer, 0);
                        Widgets.endLayout(sheetComposer);
                        return Unit.INSTANCE;
                    }, composer), composer, 0);
        }
        composer.end(false);
        // Closes the full-screen box. Providers and the restart group then close in reverse order
        // of opening.
        Widgets.endLayout(composer);
        composer.endProviders();
        composer.endRestartGroup();
    }

    /** The state's remembered value at this place, made from initial the first time. */
    static MutableState remembered(Composer composer, Object initial) {
        // Follows the same slot pattern as rememberLambda. A later call with a different initial
        // value keeps the old state, so initial only counts on the first pass.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            remembered = ComposeStateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }

    /** The on-screen preview surface goes to the camera (or leaves it, with null). */
    static void showPreview(CameraController camera, Surface surface) {
        // Stored on the controller even when no renderer exists yet. With a renderer, the change
        // is also submitted to it as a RendererAction of kind 24 rather than applied directly.
        camera.screenSurface = surface;
        GlRenderer renderer = camera.renderer;
        if (renderer != null) {
            renderer.submit(new RendererAction(renderer, surface, (byte) 24));
        }
    }

    /** A rounded chip over the preview: accent when on. */
    static void chip(Composer composer, String text, boolean on, Function0 onClick) {
        // Modifiers chain from outer to inner: clip, fill, border, then click and padding, so taps
        // on the padding also count. on only changes colours; the chip is always clickable.
        Modifier m = ModifierExt.clip(ContextKeys.INSTANCE, RoundedShapes.createRoundedShape(18.0f));
        m = ModifierExt.background(m, on ? Palette.ACCENT : ColorUtil.color(0xB0101218L), ComposeSupport.RECTANGLE);
        m = ModifierExt.border(1.0f, on ? Palette.ACCENT : Palette.OUTLINE, m, RoundedShapes.createRoundedShape(18.0f));
        m = ModifierExt.paddingHorizontal(ModifierExt.clickable(m, true, null, onClick, 0), 12.0f, 8.0f, 0);
        Widgets.beginBox(composer, m, LayoutConsts.CENTER);
        Widgets.text(composer, text, null, Palette.TEXT, TextUnits.sp(13), FontWeights.MEDIUM);
        Widgets.endLayout(composer);
    }

    /** A 60dp round button with a word; muted and inert when disabled. */
    static void roundButton(Composer composer, String text, boolean enabled, Function0 onClick) {
        Modifier m = ModifierExt.clip(SizeModifiers.size(ContextKeys.INSTANCE, 60.0f), RoundedShapes.defaultShape);
        m = ModifierExt.border(1.0f, Palette.OUTLINE, ModifierExt.background(m, ColorUtil.color(0xB0101218L), ComposeSupport.RECTANGLE), RoundedShapes.defaultShape);
        // A disabled button keeps its shape and fill, shows muted text, and ignores taps.
        m = ModifierExt.clickable(m, enabled, null, onClick, 0);
        Widgets.beginBox(composer, m, LayoutConsts.CENTER);
        Widgets.text(composer, text, null, enabled ? Palette.TEXT : Palette.TEXT_MUTED, TextUnits.sp(13), FontWeights.MEDIUM);
        Widgets.endLayout(composer);
    }

    /** The camera's status: its error, the recording (time, markers, sizes, fps, audio) and the live. */
    static void status(Composer composer, RecorderState s, Function0 openSettings) {
        Modifier m = ModifierExt.clip(ContextKeys.INSTANCE, RoundedShapes.createRoundedShape(12.0f));
        Widgets.beginColumn(composer, ModifierExt.paddingHorizontal(ModifierExt.background(m, ColorUtil.color(0x99000000L), ComposeSupport.RECTANGLE), 10.0f, 6.0f, 0), LayoutArrangement.TOP, LayoutConsts.START);
        composer.startReplaceGroup(-1254133270);
        // The first line is chosen by priority. An error hides the opening and facing lines, and
        // while recording the facing line gives way to the timer below.
        if (s.error != null) {
            Widgets.text(composer, s.error, null, Palette.ERROR, TextUnits.sp(14), FontWeights.MEDIUM);
        } else if (!s.isOpen) {
            Widgets.text(composer, "Abrindo a câmera…", null, Palette.TEXT_MUTED, TextUnits.sp(14), null);
        } else if (!s.recording) {
            Widgets.text(composer, s.lens != null && s.lens.front ? "Câmera frontal" : "Câmera traseira", null, Palette.TEXT_MUTED, TextUnits.sp(14), null);
        }
        if (s.recording) {
            // Elapsed time is clamped at zero and split into minutes and seconds: 125000 ms gives
            // 125 s and "● 02:05". %02d only pads, so minutes keep growing past 99.
            long seconds = Math.max(0L, System.currentTimeMillis() - s.startTimeMs) / 1000L;
            Widgets.text(composer, String.format(java.util.Locale.ROOT, "● %02d:%02d", seconds / 60, seconds % 60) + (s.markers > 0 ? " · " + s.markers + (s.markers == 1 ? " marcador" : " marcadores") : ""), null, Palette.RECORD, TextUnits.sp(16), FontWeights.SEMI_BOLD);
            Widgets.text(composer, "Original " + Widgets.formatSize(s.originalBytes) + " · leve " + Widgets.formatSize(s.lightBytes) + " · " + String.format(java.util.Locale.forLanguageTag("pt-BR"), "%.1f fps", s.realFps), null, Palette.TEXT, TextUnits.sp(13), null);
        }
        if (s.recording || s.live != null) {
            Widgets.beginRow(composer, ModifierExt.paddingEdges(ContextKeys.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 0), LayoutArrangement.START, LayoutConsts.CENTER_V);
            Widgets.text(composer, s.noAudio ? "Sem áudio" : "Áudio ", null, Palette.TEXT_MUTED, TextUnits.sp(12), null);
            Widgets.beginBox(composer, ModifierExt.background(SizeModifiers.height(SizeModifiers.width(ContextKeys.INSTANCE, 80.0f), 6.0f), Palette.OUTLINE, RoundedShapes.createRoundedShape(3.0f)), LayoutConsts.CENTER_START);
            // The bar's fill fraction is clamped to 0.02..1, so a level of 0 still shows a sliver
            // and 1.4 fills the bar.
            Spacers.Spacer(composer, ModifierExt.background(SizeModifiers.fillMaxWidth(SizeModifiers.height(ContextKeys.INSTANCE, 6.0f), Math.max(0.02f, Math.min(1.0f, s.audioLevel))), Palette.ACCENT, RoundedShapes.createRoundedShape(3.0f)));
            Widgets.endLayout(composer);
            Widgets.endLayout(composer);
        }
        if (s.live != null) {
            // The bitrate is appended only when it is positive.
            Widgets.text(composer, "Live: " + s.live + (s.liveKbps > 0 ? " · " + s.liveKbps + " kbps" : ""), null, Palette.TEXT, TextUnits.sp(13), null);
        }
        if (s.liveError != null) {
            // Tapping the live error opens settings.
            Widgets.text(composer, s.liveError, ModifierExt.clickable(ContextKeys.INSTANCE, true, null, openSettings, 0), Palette.ERROR, TextUnits.sp(13), null);
        }
        composer.end(false);
        Widgets.endLayout(composer);
    }

    /**
     * The manual controls (ConfigUpdater modes): automatic exposure (1), its compensation (0) or
     * ISO (2, log scale, with "Auto" (3)); automatic focus (4) or the focus distance (5).
     */
    static void manualControls(Composer composer, CameraInfo lens, ManualSettings m, Function1 apply) {
        Modifier box = ModifierExt.clip(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), RoundedShapes.createRoundedShape(14.0f));
        Widgets.beginColumn(composer, ModifierExt.paddingHorizontal(ModifierExt.background(box, ColorUtil.color(0xB0101218L), ComposeSupport.RECTANGLE), 14.0f, 8.0f, 0), LayoutArrangement.TOP, LayoutConsts.START);
        // Mode 1 flips auto exposure. The branch below then shows compensation in automatic mode
        // and ISO otherwise.
        switchRow(composer, "Exposição automática", m.autoExposure, new ConfigUpdater(apply, m, (byte) 1));
        composer.startReplaceGroup(m.autoExposure ? -1102651561 : -1102651562);
        if (m.autoExposure) {
            // The sign is added only for positive values: 2 shows "+2", -1 shows "-1" and 0 shows
            // "0".
            Widgets.text(composer, "Compensação " + (m.exposureComp > 0 ? "+" : "") + m.exposureComp, null, Palette.TEXT, TextUnits.sp(13), null);
            // Bounded by the lens's compensation range, which listLenses sets to 0..0 when the
            // lens reports none.
            Sliders.Slider(m.exposureComp, new ConfigUpdater(apply, m, (byte) 0), SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), lens.expoCompMin, lens.expoCompMax, composer);
        } else {
            Widgets.beginRow(composer, SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), LayoutArrangement.START, LayoutConsts.CENTER_V);
            Widgets.text(composer, "ISO " + m.iso, new WeightModifier(1.0f, true), Palette.TEXT, TextUnits.sp(13), null);
            // The Auto chip sends true through mode 3.
            chip(composer, "Auto", false, new WidgetAction(new ConfigUpdater(apply, m, (byte) 3), Boolean.TRUE));
            Widgets.endLayout(composer);
            // Runs on natural logs, so each doubling of ISO moves the slider the same distance.
            // For a 100..3200 range, ISO 800 sits at ln 800 ≈ 6.68, between 4.61 and 8.07, about
            // 60% along.
            Sliders.Slider((float) Math.log(m.iso), new ConfigUpdater(apply, m, (byte) 2), SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), (float) Math.log(lens.isoMin), (float) Math.log(lens.isoMax), composer);
        }
        composer.end(false);
        switchRow(composer, "Foco automático", m.autoFocus, new ConfigUpdater(apply, m, (byte) 4));
        composer.startReplaceGroup(m.autoFocus ? -1102651563 : -1102651564);
        if (!m.autoFocus) {
            Widgets.text(composer, String.format(java.util.Locale.forLanguageTag("pt-BR"), "Foco %.1f", m.focusDistance), null, Palette.TEXT, TextUnits.sp(13), null);
            // Spans 0 to the lens's minimum focus distance, which is 0 when the lens does not
            // report one.
            Sliders.Slider(m.focusDistance, new ConfigUpdater(apply, m, (byte) 5), SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), 0.0f, lens.minFocusDistance, composer);
        }
        composer.end(false);
        Widgets.endLayout(composer);
    }

    /** A title and a switch; a tap anywhere on the row flips it. */
    static void switchRow(Composer composer, String title, boolean on, Function1 onChange) {
        // The row flips the value by passing the negation of on through WidgetAction, and the
        // switch gets onChange directly.
        Modifier row = ModifierExt.clickable(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0f), true, null, new WidgetAction(onChange, !on), 0);
        Widgets.beginRow(composer, SizeModifiers.minHeight(row, 44.0f, 0), LayoutArrangement.START, LayoutConsts.CENTER_V);
        Widgets.text(composer, title, new WeightModifier(1.0f, true), Palette.TEXT, TextUnits.sp(14), null);
        OptionComponents.toggle(on, onChange, composer, 0);
        Widgets.endLayout(composer);
    }

    // ---- camera side (lens list and encoder capabilities) ----

    /**
     * The phone's lenses, back lenses first in the camera manager's order, then front ones: id,
     * facing, sensor orientation, the capture formats (sizes the encoders take, at the fixed frame
     * rates the auto-exposure offers, plus constrained high-speed sizes/rates) and the manual
     * control ranges.
     */
    public static java.util.List<CameraInfo> listLenses(android.content.Context context) throws android.hardware.camera2.CameraAccessException {
        android.hardware.camera2.CameraManager manager = (android.hardware.camera2.CameraManager) context.getSystemService("camera");
        java.util.ArrayList<CameraInfo> lenses = new java.util.ArrayList<>();
        String[] ids = manager.getCameraIdList();
        // index is the position in the manager's id list and feeds score. Skipped lenses leave
        // gaps but do not change the relative order.
        for (int index = 0; index < ids.length; index++) {
            String id = ids[index];
            android.hardware.camera2.CameraCharacteristics ch = manager.getCameraCharacteristics(id);
            Integer facing = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_FACING);
            boolean front = facing != null && facing == android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT;
            Integer orientation = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION);
            java.util.List<Camera> formats = lensFormats(ch);
            // A lens with no usable format is left out completely.
            if (formats.isEmpty()) {
                continue;
            }
            int[] caps = ch.get(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
            // Manual exposure support comes from the MANUAL_SENSOR capability.
            boolean manual = contains(caps, android.hardware.camera2.CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
            android.util.Range<Integer> iso = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
            android.util.Range<Long> exposure = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
            android.util.Range<Integer> comp = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
            Float minFocus = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            int[] ois = ch.get(android.hardware.camera2.CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] eis = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            float zoomMin = 1f;
            float zoomMax = 1f;
            // On API 30 and up the zoom ratio range is read. Older devices get 1 up to the maximum
            // digital zoom, or 1..1 when that is missing too.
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
            Integer tsSource = ch.get(android.hardware.camera2.CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE);
            // OIS and EIS count as present when their mode lists contain 1, and timestamps count
            // as realtime when the source is 1. Missing ranges use fixed fallbacks.
            lenses.add(new CameraInfo(id, front, orientation != null ? orientation : 0, formats, manual,
                    iso != null ? iso.getLower() : 100, iso != null ? iso.getUpper() : 100,
                    exposure != null ? exposure.getLower() : 1000000L, exposure != null ? exposure.getUpper() : 33333333L,
                    comp != null ? comp.getLower() : 0, comp != null ? comp.getUpper() : 0,
                    minFocus != null ? minFocus : 0f, contains(ois, 1), contains(eis, 1), zoomMin, zoomMax,
                    flash != null && flash, levelName(level),
                    (front ? 1000f : 0f) + index, tsSource != null && tsSource == 1));
        }
        // Sorted with SortComparator of kind 8 before being returned.
        lenses.sort(new SortComparator((byte) 8));
        return lenses;
    }

    /** The formats of one lens: normal ones (largest first, then by fps), then high-speed ones. */
    public static java.util.List<Camera> lensFormats(android.hardware.camera2.CameraCharacteristics ch) {
        java.util.ArrayList<Camera> formats = new java.util.ArrayList<>();
        // No stream map means no formats, which makes listLenses skip the lens.
        android.hardware.camera2.params.StreamConfigurationMap map = ch.get(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            return formats;
        }
        // Encoder-target sizes come first. When the device lists none, SurfaceTexture sizes are
        // used instead.
        android.util.Size[] sizes = map.getOutputSizes(android.media.MediaCodec.class);
        if (sizes == null || sizes.length == 0) {
            sizes = map.getOutputSizes(android.graphics.SurfaceTexture.class);
        }
        // The TreeSet keeps rates unique and ascending, so each size's formats run from the lowest
        // to the highest fps.
        java.util.TreeSet<Integer> rates = new java.util.TreeSet<>();
        android.util.Range<Integer>[] ranges = ch.get(android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges != null) {
            for (android.util.Range<Integer> r : ranges) {
                // Only fixed ranges of at least 24 fps count. From [15,30], [30,30] and [60,60]
                // the set becomes {30, 60}.
                if (r.getLower().intValue() == r.getUpper().intValue() && r.getUpper() >= 24) {
                    rates.add(r.getUpper());
                }
            }
        }
        // With no fixed range, 30 fps is assumed.
        if (rates.isEmpty()) {
            rates.add(30);
        }
        if (sizes != null) {
            java.util.ArrayList<android.util.Size> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(sizes));
            sorted.sort(new java.util.Comparator<android.util.Size>() {
                @Override
                public int compare(android.util.Size a, android.util.Size b) {
                    // Areas are computed in long so the products cannot overflow int. Comparing b
                    // before a gives descending order.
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
                    // A failure leaves minDuration at 0, which skips the rate check below.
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
            // High-speed formats are appended after all the normal ones. An exception from the
            // high-speed queries ends this part and keeps whatever was already added.
            android.util.Size[] fast = map.getHighSpeedVideoSizes();
            if (fast != null) {
                for (android.util.Size size : fast) {
                    java.util.TreeSet<Integer> fastRates = new java.util.TreeSet<>();
                    for (android.util.Range<Integer> r : map.getHighSpeedVideoFpsRangesFor(size)) {
                        // Only fixed ranges of 120 fps or more become high-speed formats.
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
        // When video capabilities are missing or throw, the cap stays at Integer.MAX_VALUE.
        int max = Integer.MAX_VALUE;
        try {
            android.media.MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mime).getVideoCapabilities();
            if (video != null) {
                max = video.getBitrateRange().getUpper();
            }
        } catch (Exception ignored) {
        }
        return new CodecInfo(max);
    }

    /** Whether the phone's encoder for mime takes this size at this frame rate. */
    public static boolean supports(String mime, int width, int height, int fps) {
        android.media.MediaCodecInfo info = encoderFor(mime);
        if (info == null) {
            return false;
        }
        try {
            android.media.MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(mime).getVideoCapabilities();
            // The encoder checks size and rate together. No encoder, no video capabilities or any
            // exception gives false.
            return video != null && video.areSizeAndRateSupported(width, height, fps);
        } catch (Exception e) {
            return false;
        }
    }

    private static android.media.MediaCodecInfo encoderFor(String mime) {
        // Only REGULAR_CODECS are searched. The first encoder in list order whose type matches
        // mime, ignoring case, is returned.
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
        // A null array counts as not containing the value.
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
        // Maps the camera2 hardware level to a display name. null gives "?" and unlisted values
        // give their number.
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
        // setValues takes row-major order. The new array holds rows 0, 1 and 3 at columns 0, 1 and
        // 3 of the column-major input, where row r, column c is m[c*4 + r], so the z row and
        // column are dropped.
        target.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
