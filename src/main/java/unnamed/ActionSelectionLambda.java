package unnamed;

import br.com.velratec.envideo.Aplicativo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Settings content lambda: kind 1 shows codec and bitrate, kind 0 shows resolution and fps for the
 * chosen lens.
 */
public final class ActionSelectionLambda implements ProviderRef
{
    public final byte kind;
    public final Context2 modelProvider;
    public final CameraController settings;
    public final Object appContext;
    public final MutableState quality;
    public final MutableState storageState;

    /**
     * Kind 1: appContext holds the application.
     */
    public ActionSelectionLambda(final Context2 modelProvider, final CameraController settings, final Aplicativo appContext, final MutableState quality, final MutableState storageState) {
        this.kind = 1;
        this.modelProvider = modelProvider;
        this.settings = settings;
        this.appContext = appContext;
        this.quality = quality;
        this.storageState = storageState;
    }

    /**
     * Kind 0: appContext holds a mutable state, handed to the picker.
     */
    public ActionSelectionLambda(final CameraController settings, final MutableState quality, final Context2 modelProvider, final MutableState storageState, final MutableState appContext) {
        this.kind = 0;
        this.settings = settings;
        this.quality = quality;
        this.modelProvider = modelProvider;
        this.storageState = storageState;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        // Every kind other than 0 takes this branch and casts appContext to the application.
        switch (kind) {
            default: {
                final Aplicativo app = (Aplicativo)this.appContext;
                final ColumnScope columnScope = (ColumnScope)o;
                final Composer composer = (Composer)o2;
                final int intValue = (int)o3;
                columnScope.getClass();
                // Runs when bit 0 is set or when (flags & 0x11) is not 0x10; otherwise the group
                // is skipped to its end.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final Modifier modifier = ContextKeys.INSTANCE;
                    final Modifier paddedModifier = ModifierExt.paddingHorizontal(modifier, 20.0f, 0.0f, 2);
                    final ColumnPolicy create = ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0);
                    final int hash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionContext currentLocalMap = composer.currentLocalMap();
                    final Modifier wrapComposableGroup = ComposeHelpers.wrapComposableGroup(composer, paddedModifier);
                    UiNodes.INSTANCE.getClass();
                    // The node is created while inserting and reused otherwise. Factory, local map
                    // and hash are set and committed before the modifier.
                    composer.startReusableNode();
                    final boolean inserting = composer.inserting;
                    final NodeFactory defaultLocal = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composer.createNode(defaultLocal);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer, create);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, currentLocalMap);
                    final Integer boxedHash = hash;
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, boxedHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, wrapComposableGroup);
                    Widgets.Title("Qualidade", null, composer, 6);
                    Widgets.Hint("Mais taxa de bits = mais detalhe e arquivo maior. \"Alta\" já passa o app de câmera de fábrica.", null, 0L, composer, 6, 6);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    final long labelColor = Palette.TEXT_MUTED;
                    TextViews.Text("Formato", null, labelColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 6.0f));
                    final List listOf = ListUtil.listOf(new Pair[]{new Pair("hevc", "HEVC (H.265)"), new Pair("avc", "H.264")});
                    final MutableState mutableState2 = this.quality;
                    final String codec = ((VideoConfig)mutableState2.getValue()).codec;
                    final Context2 modelProvider = this.modelProvider;
                    final boolean changed = composer.changed(modelProvider);
                    final CameraController settings = this.settings;
                    final boolean b = changed | composer.changed(settings);
                    // Rebuilt only when the provider or controller changes, or when nothing is
                    // remembered yet.
                    Object rememberedValue = composer.rememberedValue();
                    if (b || rememberedValue == EmptySlot.EMPTY) {
                        // Selector 8 here and 9 for the bitrate dropdown. Remembered slots are
                        // read in call order, so these calls must stay in sequence.
                        rememberedValue = new ValueHandler(modelProvider, settings, mutableState2, (byte)8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    OptionComponents.choiceRow(listOf, codec, (ExecContext)rememberedValue, null, composer, 6, 8);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 14.0f));
                    TextViews.Text("Taxa de bits", null, labelColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 6.0f));
                    final List listOf2 = ListUtil.listOf(new Pair[]{new Pair("padrao", "Padrão"), new Pair("alta", "Alta"), new Pair("maxima", "Máxima")});
                    final String qualidade = ((VideoConfig)mutableState2.getValue()).qualidade;
                    final boolean changed2 = composer.changed(modelProvider);
                    final boolean b2 = changed2 | composer.changed(settings);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (b2 || rememberedValue2 == EmptySlot.EMPTY) {
                        rememberedValue2 = new ValueHandler(modelProvider, settings, mutableState2, (byte)9);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    OptionComponents.choiceRow(listOf2, qualidade, (ExecContext)rememberedValue2, null, composer, 6, 8);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 12.0f));
                    final MutableState mutableState3 = this.storageState;
                    // Integer division truncates, so 12,500,000 shows as 12 Mbps.
                    final int n = ((RecorderState)mutableState3.getValue()).bitrate / 1000000;
                    // Bytes per minute are bitrate / 8 * 60, so 40,000,000 gives 300,000,000.
                    final String formatSize = Widgets.formatSize((((RecorderState)mutableState3.getValue()).bitrate / 8L) * 60L);
                    // Usable space is read twice, so the free size and the minutes may come from
                    // different readings.
                    final String formatSize2 = Widgets.formatSize(((File)app.getRepo().root).getUsableSpace());
                    final long usableSpace = ((File)app.getRepo().root).getUsableSpace();
                    // The divisor is floored at 1, which avoids a zero division when bitrate is
                    // below 8. Minutes are free bytes / bytes per second / 60, so 30,000,000,000
                    // free at 5,000,000 gives 100.
                    final long n2 = ((RecorderState)mutableState3.getValue()).bitrate / 8L;
                    Widgets.Hint(n + " Mbps · cerca de " + formatSize + " por minuto · " + formatSize2 + " livres no celular (" + usableSpace / ((n2 < 1L) ? 1L : n2) / 60L + " min)", null, 0L, composer, 0, 6);
                    Spacers.Spacer(composer, SizeModifiers.height(modifier, 28.0f));
                    // Closes the group opened by startRestartGroup, after all rows.
                    composer.end(true);
                    return instance;
                }
                composer.skipToGroupEnd();
                return instance;
            }
            case 0: {
                final MutableState mutableState4 = (MutableState)this.appContext;
                final ColumnScope columnScope2 = (ColumnScope)o;
                final Composer composer3 = (Composer)o2;
                final int intValue2 = (int)o3;
                columnScope2.getClass();
                if (composer3.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    final Modifier modifier2 = ContextKeys.INSTANCE;
                    // Looks up the camera whose id matches the requested lens. If none matches,
                    // the list is empty.
                    final String lenteId = this.settings.requestedConfig.lenteId;
                    final Iterator iterator = this.settings.cameraList.iterator();
                    CameraInfo cameraInfo;
                    while (true) {
                        final boolean hasNext = iterator.hasNext();
                        cameraInfo = null;
                        if (!hasNext) {
                            break;
                        }
                        final CameraInfo cameraInfo2 = (CameraInfo)iterator.next();
                        if (cameraInfo2.id.equals(lenteId)) {
                            cameraInfo = cameraInfo2;
                            break;
                        }
                    }
                    List filtered;
                    if (cameraInfo == null) {
                        filtered = EmptyList.INSTANCE;
                    }
                    else {
                        // Any codec other than "avc" is checked for HEVC support.
                        final String s = EqualityUtil.areEqual(this.settings.requestedConfig.codec, "avc") ? "video/avc" : "video/hevc";
                        final Iterable iterable = cameraInfo.formats;
                        final ArrayList collection = new ArrayList<>();
                        filtered = collection;
                        for (final Object next : iterable) {
                            final Camera camera = (Camera)next;
                            // fps is capped at 120 before the support check, so a 240 fps format
                            // is tested as 120.
                            if (CameraUtils.supports(s, camera.width, camera.height, Math.min(camera.fps, 120))) {
                                collection.add(next);
                            }
                        }
                    }
                    final Modifier paddedModifier2 = ModifierExt.paddingHorizontal(modifier2, 20.0f, 0.0f, 2);
                    final ColumnPolicy create2 = ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer3, 0);
                    final int hash2 = Long.hashCode(composer3.compoundKeyHash);
                    final CompositionContext currentLocalMap2 = composer3.currentLocalMap();
                    final Modifier wrapComposableGroup2 = ComposeHelpers.wrapComposableGroup(composer3, paddedModifier2);
                    UiNodes.INSTANCE.getClass();
                    composer3.startReusableNode();
                    final boolean inserting2 = composer3.inserting;
                    final NodeFactory defaultLocal2 = NodeFactories.LAYOUT_NODE;
                    if (inserting2) {
                        composer3.createNode(defaultLocal2);
                    }
                    else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(LayoutConsts.SET_POLICY, composer3, create2);
                    NodeUpdater.set(LayoutConsts.SET_LOCALS, composer3, currentLocalMap2);
                    final Integer boxedHash2 = hash2;
                    NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer3, boxedHash2);
                    NodeUpdater.commitKeyHash(composer3);
                    NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer3, wrapComposableGroup2);
                    Widgets.Title("Resolução e fps", null, composer3, 6);
                    Widgets.Hint("Só aparece o que a câmera deste celular libera de verdade.", null, 0L, composer3, 6, 6);
                    Spacers.Spacer(composer3, SizeModifiers.height(modifier2, 12.0f));
                    // The header group ends here, before the picker, unlike kind 1, which closes
                    // after all its rows.
                    composer3.end(true);
                    final Modifier paddedModifier3 = ModifierExt.paddingHorizontal(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 12.0f, 0.0f, 2);
                    // The picker is rebuilt when the list, quality, provider or controller
                    // changes. storageState and the state in appContext are not compared, so a
                    // change to them alone keeps the old picker.
                    final boolean changedValue = composer3.changed(filtered);
                    final MutableState quality = this.quality;
                    final boolean b3 = changedValue | composer3.changed(quality);
                    final Context2 modelProvider2 = this.modelProvider;
                    final boolean b4 = b3 | composer3.changed(modelProvider2);
                    final CameraController settings2 = this.settings;
                    final boolean b5 = b4 | composer3.changed(settings2);
                    Object o4 = composer3.rememberedValue();
                    if (b5 || o4 == EmptySlot.EMPTY) {
                        final FormatPicker fun = new FormatPicker(filtered, modelProvider2, settings2, quality, this.storageState, mutableState4);
                        composer3.updateRememberedValue(fun);
                        o4 = fun;
                    }
                    SettingRows.item(6, 510, null, null, null, null, (ExecContext)o4, composer3, null, paddedModifier3, null, false);
                    Spacers.Spacer(composer3, SizeModifiers.height(modifier2, 24.0f));
                    return instance;
                }
                composer3.skipToGroupEnd();
                return instance;
            }
        }
    }
}
