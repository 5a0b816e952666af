/*
 * Draws the settings screen as a composable function and provides two helpers that its section
 * cards can call. SettingsContent reads the application object and its camera controller and
 * collects two of their streams as state. It remembers values seeded once from the camera, the
 * session and preferences, then emits one scrolling column of titled section cards whose content
 * lambdas receive those states and a shared coroutine scope. onQualitySelected and saveLiveConfig
 * update a state together with the controller; saveLiveConfig also writes preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import java.util.List;

import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public abstract class SettingsScreen {

    /**
     * Fixed list of three entries, each an identifier paired with a pair of display label and
     * default stream address.
     */
    public static final List PRESETS;

    static {
        Pair[] presets = new Pair[3];
        Pair youtube = new Pair("YouTube", "rtmp://a.rtmp.youtube.com/live2");
        presets[0] = new Pair("youtube", youtube);
        Pair twitch = new Pair("Twitch", "rtmp://live.twitch.tv/app");
        presets[1] = new Pair("twitch", twitch);
        Pair outro = new Pair("Outro", "");
        presets[2] = new Pair("outro", outro);
        PRESETS = ListUtil.listOf(presets);
    }

    /**
     * Both callbacks are null-checked through getClass before any composition work, so a null
     * argument throws at once.
     */
    public static final void SettingsContent(Function0 onSwitchPerson, Function0 onSignOut, Composer composer, int changed) {
        onSwitchPerson.getClass();
        onSignOut.getClass();
        composer.startRestartGroup(-1125043439);
        // onSignOut's comparison is folded into the caller's flags: 32 if it changed since the last
        // composition, 16 if not. onSwitchPerson is not compared.
        int i = changed | (composer.changed(onSignOut) ? 32 : 16);
        // Example: with changed = 2 and onSignOut unchanged, i = 18, so i & 19 is 18 and the
        // second argument is false. With onSignOut changed, i = 34, i & 19 = 2, and the argument
        // is true. When shouldExecute returns false, the body is skipped to the group end.
        if (!composer.shouldExecute(i & 1, (i & 19) != 18)) {
            composer.skipToGroupEnd();
        } else {
            Aplicativo appInstance = EqualityUtil.app();
            CameraController camera = appInstance.getMotor();
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            MutableState recorderState = EffectUtil.collectAsState(camera.stateFlowMirror, composer);
            StateHolder pendingUpdate = EffectUtil.collectAsState(appInstance.atualizacao, composer);
            Object remembered = composer.rememberedValue();
            EmptySlot empty = EmptySlot.EMPTY;
            // Each remembered value is created only while its slot still holds EmptySlot.EMPTY.
            // Later changes to the camera's configs, the device name or the stored flag therefore
            // do not reseed these states.
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(camera.requestedConfig);
                composer.updateRememberedValue(remembered);
            }
            MutableState videoConfig = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(camera.liveConfig);
                composer.updateRememberedValue(remembered);
            }
            MutableState liveConfig = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(appInstance.getSessao().lerAparelhoNome());
                composer.updateRememberedValue(remembered);
            }
            MutableState deviceName = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The session payload is cast to SharedPreferences, and the deletion flag defaults
                // to false when the key is absent.
                SharedPreferences prefs = (SharedPreferences) appInstance.getSessao().payload;
                remembered = ComposeStateFactory.mutableStateOf(prefs.getBoolean("apagarDepois", false));
                composer.updateRememberedValue(remembered);
            }
            MutableState deleteAfterSaved = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = ComposeStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState downloadStatus = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The scope is remembered as well, so every card below receives the same scope
                // object across runs of the body.
                remembered = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            Context2 coroutineScope = (Context2) remembered;
            // Fills the screen, paints the background and pads for safe drawing insets; the next
            // line adds vertical scrolling with a remembered scroll state and 16 of horizontal
            // padding.
            Modifier modifier = ModifierExt.insetsPadding(ModifierExt.background(SizeModifiers.fillMaxSize, Palette.BACKGROUND, ComposeSupport.RECTANGLE), ModifierExt.SAFE_DRAWING);
            Modifier mod = ModifierExt.paddingHorizontal(ModifierExt.verticalScroll(modifier, ScrollState.rememberScrollState(composer), true), 16.0F, 0.0F, 2);
            ColumnPolicy policy = ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext locals = composer.currentLocalMap();
            Modifier modifier2 = ComposeHelpers.wrapComposable(composer, mod);
            UiNodes.INSTANCE.getClass();

            // Emits the column node that hosts the settings sections.
            composer.startReusableNode();
            // On first composition a new layout node is created; on later runs the existing node
            // is reused before its properties are set.
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
            NodeUpdater.set(LayoutConsts.SET_LOCALS, composer, locals);
            NodeUpdater.set(LayoutConsts.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, modifier2);
            
            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 14.0F));
            Widgets.Title("Ajustes", null, composer, 6);
            // The update card shows only while this state holds a JSON object. Each branch has
            // its own replace-group key, so switching branches replaces the group instead of
            // updating it.
            JSONObject release = (JSONObject) pendingUpdate.getValue();
            if (release == null) {
                // The empty group still starts and ends, so the branch without an update keeps a
                // group of its own.
                composer.startReplaceGroup(36114818);

                composer.end(false);
            } else {
                composer.startReplaceGroup(36114819);
                Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 12.0F));
                // The update card captures the release JSON, the scope, the context and the
                // download state, which no other card receives.
                SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1806741712, new ComposableLambda(release, coroutineScope, context, downloadStatus, (byte) 2), composer), composer, 390);

                composer.end(false);
            }

            SettingsWidgets.sectionTitle("Vídeo", composer, 6);

            // The three cards after the video title share one lambda class, the camera and
            // videoConfig; only the trailing tag 2, 3 or 4 tells them apart.
            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(2079382094, new SettingsOptionsLambda(
                    coroutineScope, camera, videoConfig, (byte) 2), composer), composer, 390);

            SettingsWidgets.sectionTitle("Cópia leve (o seguro)", composer, 6);

            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1907024585, new SettingsOptionsLambda(
                    coroutineScope, camera, videoConfig, (byte) 3), composer), composer, 390);

            SettingsWidgets.sectionTitle("Áudio", composer, 6);

            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1737880810, new SettingsOptionsLambda(
                    coroutineScope, camera, videoConfig, (byte) 4), composer), composer, 390);

            SettingsWidgets.sectionTitle("Live", composer, 6);

            // The live card works on liveConfig and the application object, the same inputs
            // saveLiveConfig takes.
            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1568737035, new SettingsCardLambda(
                    (byte) 1, camera, liveConfig, appInstance), composer), composer, 390);

            SettingsWidgets.sectionTitle("Este celular", composer, 6);

            // This card gets the device name, the deletion flag and the recorder state collected
            // from the camera.
            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1399593260, new ComposableLambda(
                    appInstance, deviceName, deleteAfterSaved, recorderState), composer), composer, 390);

            SettingsWidgets.sectionTitle("Conta", composer, 6);

            // Only the account card receives the two callbacks passed to this function.
            SettingsWidgets.sectionCard(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1.0F), null, CameraUtils.rememberLambda(-1230449485, new SettingsCardLambda(appInstance, onSwitchPerson, onSignOut), composer), composer, 390);

            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 16.0F));
            Widgets.Hint("Envideo 1.0.0 · https://product.example", ModifierExt.paddingEdges(ContextKeys.INSTANCE, 4.0F, 0.0F, 0.0F, 0.0F, 14), Palette.TEXT_MUTED, composer, 48, 0);
            Spacers.Spacer(composer, SizeModifiers.height(ContextKeys.INSTANCE, 110.0F));
            composer.end(true);
        }
        // endRestartGroup runs on both branches. A non-null scope gets a restart object holding
        // the original callbacks and the caller's changed flags, not i.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            SettingsScreenRestart restart = new SettingsScreenRestart(onSwitchPerson, onSignOut, changed, (byte) 0);
            scope.update = restart;
        }
    }

    /**
     * The state is set before the launch call, so the new config is visible before the coroutine
     * carrying camera, config and state starts on the IO dispatcher.
     */
    public static final void onQualitySelected(Context2 scope, MutableState state, CameraController camera, VideoConfig config) {
        state.setValue(config);
        CreateItemCoroutine job = new CreateItemCoroutine(camera, config, state, null, (byte) 1);
        CameraUtils.launch(scope, DispatcherDefaults.IO, job, 2);
    }

    /**
     * Updates three places in order: the UI state, the controller's liveConfig field, then the
     * stored JSON under the key live. If building the JSON throws, the first two have already
     * changed and nothing is written.
     */
    public static final void saveLiveConfig(CameraController camera, Aplicativo aplicativo, MutableState state, FrameSync liveConfig) {
        try {
            state.setValue(liveConfig);
            camera.liveConfig = liveConfig;

            TaggedHolder session = aplicativo.getSessao();
            JSONObject root = new JSONObject()
                    .put("url", liveConfig.url)
                    .put("chave", liveConfig.streamKey)
                    .put("altura", liveConfig.height)
                    .put("fps", liveConfig.fps)
                    .put("kbps", liveConfig.kbps)
                    .put("gravarJunto", liveConfig.recordTogether);
            String json = root.toString();
            SharedPreferences prefs = (SharedPreferences) session.payload;
            // apply() writes the preferences in the background and reports no failure to this
            // caller.
            prefs.edit().putString("live", json).apply();
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException that JSONObject.put declares,
            // leaves the method with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
