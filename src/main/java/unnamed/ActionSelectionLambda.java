/*
 * Draws one of two settings sections into a column, depending on kind. A nonzero kind shows the
 * quality section: a codec choice, a bitrate quality choice, and a hint. The hint gives Mbps,
 * bytes per minute, free storage and the minutes left at the current bitrate. Kind 0 shows the
 * resolution and fps section: it finds the requested lens in the camera list, keeps that lens's
 * formats that the chosen codec supports, and hands them to a picker row. Click handlers and the
 * picker are cached in the composer's remembered slots. They are rebuilt only when the values they
 * capture change.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose content lambda taking a ColumnScope, a Composer and an Integer of change flags, and
 * always returning Unit. Both constructors fill the same fields and differ only in kind and in
 * what appOrSheet holds.
 */
public final class ActionSelectionLambda implements Function3
{
    /**
     * Only 0 is tested in invoke; every other value, including the 1 set by the application
     * constructor, runs the quality section.
     */
    public final byte kind;
    public final Context2 scope;
    public final CameraController camera;
    /**
     * invoke casts this by kind: to Aplicativo for a nonzero kind, to MutableState for kind 0.
     * Building a lambda with the wrong constructor fails there with a ClassCastException.
     */
    public final Object appOrSheet;
    /**
     * config is read as a VideoConfig for codec and qualidade, state as a RecorderState for
     * bitrate.
     */
    public final MutableState config;
    public final MutableState state;

    /**
     * Kind 1: appOrSheet holds the application.
     */
    public ActionSelectionLambda(final Context2 scope, final CameraController camera, final Aplicativo appOrSheet, final MutableState config, final MutableState state) {
        this.kind = 1;
        this.scope = scope;
        this.camera = camera;
        this.appOrSheet = appOrSheet;
        this.config = config;
        this.state = state;
    }

    /**
     * Kind 0: appOrSheet holds a mutable state, handed to the picker.
     */
    public ActionSelectionLambda(final CameraController camera, final MutableState config, final Context2 scope, final MutableState state, final MutableState appOrSheet) {
        this.kind = 0;
        this.camera = camera;
        this.config = config;
        this.scope = scope;
        this.state = state;
        this.appOrSheet = appOrSheet;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        // Every kind other than 0 takes this branch and casts appOrSheet to the application.
        switch (kind) {
            default: {
                final Aplicativo app = (Aplicativo)this.appOrSheet;
                final ColumnScope columnScope = (ColumnScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                columnScope.getClass();
                // The composer decides from bit 0 and the 0x11 bits of the change flags whether to
                // run the body. When it does not, skipToGroupEnd keeps the previous output of this
                // group.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final Modifier modifier = ContextKeys.INSTANCE;
                    final Modifier paddedModifier = ModifierExt.paddingHorizontal(modifier, 20.0f, 0.0f, 2);
                    // A top-arranged, start-aligned column policy, the current locals, the
                    // compound key hash and the padded modifier are gathered before the node
                    // starts, because the node setters below need all of them.
                    final ColumnPolicy policy = ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0);
                    final int hash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext locals = composer.currentLocalMap();
                    final Modifier materialized = ComposeHelpers.wrapComposableGroup(composer, paddedModifier);
                    composer.startReusableNode();
                    final boolean inserting = composer.inserting;
                    final NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused. After that, policy, locals, key hash and modifier are
                    // written in that order.
                    if (inserting) {
                        composer.createNode(layoutNode);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
                    final Integer boxedHash = hash;
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
                    Widgets.Title("Qualidade", null, composer, 6);
                    Widgets.Hint("Mais taxa de bits = mais detalhe e arquivo maior. \"Alta\" já passa o app de câmera de fábrica.", null, 0L, composer, 6, 6);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    final long labelColor = Palette.TEXT_MUTED;
                    TextViews.Text("Formato", null, labelColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 6.0f));
                    // Each pair is stored key then label, and choiceRow marks the entry whose key
                    // equals the current codec. So "hevc" or "avc" in the config selects the
                    // matching row.
                    final List codecs = ListUtil.listOf(new Pair[]{new Pair("hevc", "HEVC (H.265)"), new Pair("avc", "H.264")});
                    final MutableState config = this.config;
                    final String codec = ((VideoConfig)config.getValue()).codec;
                    final Context2 scope = this.scope;
                    final boolean scopeChanged = composer.changed(scope);
                    final CameraController camera = this.camera;
                    final boolean codecChanged = scopeChanged | composer.changed(camera);
                    // A cached handler is reused unless scope or camera changed or the slot is
                    // still empty. A new ValueHandler captures scope, camera and config; the codec
                    // handler differs from the quality handler only by its byte tag, 8 here and 9
                    // below.
                    Object onCodec = composer.rememberedValue();
                    if (codecChanged || onCodec == EmptySlot.EMPTY) {
                        onCodec = new ValueHandler(scope, camera, config, (byte)8);
                        composer.updateRememberedValue(onCodec);
                    }
                    OptionComponents.choiceRow(codecs, codec, (Function1)onCodec, null, composer, 6, 8);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    TextViews.Text("Taxa de bits", null, labelColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 6.0f));
                    final List qualities = ListUtil.listOf(new Pair[]{new Pair("padrao", "Padrão"), new Pair("alta", "Alta"), new Pair("maxima", "Máxima")});
                    final String qualidade = ((VideoConfig)config.getValue()).qualidade;
                    final boolean scopeChangedAgain = composer.changed(scope);
                    final boolean qualityChanged = scopeChangedAgain | composer.changed(camera);
                    Object onQuality = composer.rememberedValue();
                    if (qualityChanged || onQuality == EmptySlot.EMPTY) {
                        onQuality = new ValueHandler(scope, camera, config, (byte)9);
                        composer.updateRememberedValue(onQuality);
                    }
                    OptionComponents.choiceRow(qualities, qualidade, (Function1)onQuality, null, composer, 6, 8);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    final MutableState state = this.state;
                    // Integer division truncates, so a bitrate of 20,500,000 shows 20 Mbps. The
                    // per-minute size is bitrate / 8 * 60, which is 150,000,000 bytes at
                    // 20,000,000 bps.
                    final int mbps = ((RecorderState)state.getValue()).bitrate / 1000000;
                    final String perMinute = Widgets.formatSize((((RecorderState)state.getValue()).bitrate / 8L) * 60L);
                    // Free space is read once for the formatted text and again for the minutes
                    // figure, so the two reads can differ slightly.
                    final String free = Widgets.formatSize(app.getRepo().root.getUsableSpace());
                    final long usableSpace = app.getRepo().root.getUsableSpace();
                    final long bytesPerSecond = ((RecorderState)state.getValue()).bitrate / 8L;
                    // Minutes left are usable bytes / bytes per second / 60, with the divisor
                    // floored at 1 so a bitrate below 8 cannot divide by zero. For example,
                    // 30,000,000,000 free bytes at 2,500,000 B/s gives 12,000 s, which is 200 min.
                    Widgets.Hint(mbps + " Mbps · cerca de " + perMinute + " por minuto · " + free + " livres no celular (" + usableSpace / ((bytesPerSecond < 1L) ? 1L : bytesPerSecond) / 60L + " min)", null, 0L, composer, 0, 6);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 28.0f));
                    // Closes the column node started above before returning.
                    composer.end(true);
                    return instance;
                }
                composer.skipToGroupEnd();
                return instance;
            }
            case 0: {
                final MutableState sheet = (MutableState)this.appOrSheet;
                final ColumnScope columnScope = (ColumnScope)scopeArg;
                final Composer composer = (Composer)composerArg;
                final int changed = (int)changedArg;
                columnScope.getClass();
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 0x10)) {
                    final Modifier modifier2 = ContextKeys.INSTANCE;
                    // Linear search for the camera whose id equals the requested lenteId; it stays
                    // null when no entry matches.
                    final String lenteId = this.camera.requestedConfig.lenteId;
                    final Iterator iterator = this.camera.cameraList.iterator();
                    CameraInfo cameraInfo;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        cameraInfo = null;
                        if (!hasNext) {
                            break;
                        }
                        final CameraInfo candidate = (CameraInfo)iterator.next();
                        if (candidate.id.equals(lenteId)) {
                            cameraInfo = candidate;
                            break;
                        }
                    }
                    List filtered;
                    // When no camera matches, the picker gets an empty list rather than formats
                    // from another lens.
                    if (cameraInfo == null) {
                        filtered = EmptyList.INSTANCE;
                    }
                    else {
                        // Only "avc" maps to video/avc; any other codec value is checked as
                        // video/hevc.
                        final String mime = EqualityUtil.areEqual(this.camera.requestedConfig.codec, "avc") ? "video/avc" : "video/hevc";
                        final Iterable formats = cameraInfo.formats;
                        final ArrayList kept = new ArrayList<>();
                        filtered = kept;
                        for (final Object next : formats) {
                            final Camera format = (Camera)next;
                            // Frame rate is capped at 120 for the support check, so a 240 fps
                            // format is kept if the codec handles that size at 120 fps.
                            if (CameraUtils.supports(mime, format.width, format.height, Math.min(format.fps, 120))) {
                                kept.add(next);
                            }
                        }
                    }
                    final Modifier paddedModifier2 = ModifierExt.paddingHorizontal(modifier2, 20.0f, 0.0f, 2);
                    final ColumnPolicy policy = ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0);
                    final int hash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext locals = composer.currentLocalMap();
                    final Modifier materialized = ComposeHelpers.wrapComposableGroup(composer, paddedModifier2);
                    composer.startReusableNode();
                    final boolean inserting = composer.inserting;
                    final NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composer.createNode(layoutNode);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
                    final Integer boxedHash = hash;
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
                    Widgets.Title("Resolução e fps", null, composer, 6);
                    Widgets.Hint("Só aparece o que a câmera deste celular libera de verdade.", null, 0L, composer, 6, 6);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier2, 12.0f));
                    // The column is closed after the title, hint and spacer, so the picker row
                    // below is composed outside it, with its own full-width modifier.
                    composer.end(true);
                    final Modifier paddedModifier3 = ModifierExt.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 12.0f, 0.0f, 2);
                    // The picker is rebuilt when the list, config, provider or controller
                    // changes. state and the state in appOrSheet are not compared, so a
                    // change to them alone keeps the old picker.
                    final boolean listChanged = composer.changed(filtered);
                    final MutableState config = this.config;
                    final boolean configChanged = listChanged | composer.changed(config);
                    final Context2 scope = this.scope;
                    final boolean scopeChanged = configChanged | composer.changed(scope);
                    final CameraController camera = this.camera;
                    final boolean cameraChanged = scopeChanged | composer.changed(camera);
                    Object picker = composer.rememberedValue();
                    if (cameraChanged || picker == EmptySlot.EMPTY) {
                        // The picker captures the filtered list, scope, camera, config, the
                        // recorder state and the state held in appOrSheet.
                        final FormatPicker created = new FormatPicker(filtered, scope, camera, config, this.state, sheet);
                        composer.updateRememberedValue(created);
                        picker = created;
                    }
                    // The remembered picker is passed as the row's content function, with the
                    // full-width modifier padded by 12 on both sides.
                    SettingRows.item(6, 510, null, null, null, null, (Function1)picker, composer, null, paddedModifier3, null, false);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier2, 24.0f));
                    return instance;
                }
                composer.skipToGroupEnd();
                return instance;
            }
        }
    }
}
