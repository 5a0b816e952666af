/*
 * Each kind is the composable body of one section of a video settings screen. It reads the current
 * values from the VideoConfig held in config and gives each control a remembered ValueHandler
 * built from config, scope, camera and a handler kind. Handler kinds map one to one to fields: 5
 * grade, 4 estereo, 6 estabilizacao, 7 antiFlicker, 0 leveAltura, 1 leveKbps, 2 audioFonte and 3
 * audioKbps. A handler is rebuilt only when scope or camera changes or nothing is stored yet.
 * Kinds 2 and the audio block nest a kind-0 or kind-1 instance of this class as the control of a
 * settingRow.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Renders one block of the video settings screen; kind picks the block, and every handler built
 * here captures the same settings state, scope and controller.
 */
public final class SettingsOptionsLambda implements Function3 {
    public final byte kind;
    public final CameraController camera;
    public final Context2 scope;
    /**
     * Read through getValue on each pass, so every control shows the current VideoConfig; this
     * class only reads it and hands it on to the handlers.
     */
    public final MutableState config;

    public SettingsOptionsLambda(Context2 scope, CameraController camera, MutableState config, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.camera = camera;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind 0 is the grade toggle and 1 the stereo toggle. Kind 2 is stabilisation,
        // anti-flicker and the grade row. Kind 3 is the lightweight stream options, and any other
        // value is the audio block.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bit 0 of changed and whether changed & 17 differs from 16 go to shouldExecute,
                // e.g. changed 16 gives (0, false) and changed 1 gives (1, true); every case below
                // repeats this check.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    boolean grade = ((VideoConfig) this.config.getValue()).grade;
                    // The non-short-circuit | makes both changed calls run on every pass, so the
                    // sequence of composer calls never depends on whether scope changed.
                    boolean gradeChanged = composer.changed(this.scope) | composer.changed(this.camera);
                    Object gradeHandler = composer.rememberedValue();
                    // config is not compared, so a handler survives config updates and keeps
                    // pointing at the same MutableState.
                    if (gradeChanged || gradeHandler == EmptySlot.EMPTY) {
                        gradeHandler = new ValueHandler(this.config, this.scope, this.camera, (byte) 5);
                        composer.updateRememberedValue(gradeHandler);
                    }
                    OptionComponents.toggle(grade, (Function1) gradeHandler, composer, 0);
                } else {
                    // When shouldExecute is false the whole body is replaced by skipToGroupEnd,
                    // and no handler is read or built.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // Kind 1 follows the same pattern as kind 0 but reads estereo and builds
                    // handler kind 4.
                    boolean estereo = ((VideoConfig) this.config.getValue()).estereo;
                    boolean estereoChanged = composer2.changed(this.scope) | composer2.changed(this.camera);
                    Object estereoHandler = composer2.rememberedValue();
                    if (estereoChanged || estereoHandler == EmptySlot.EMPTY) {
                        estereoHandler = new ValueHandler(this.config, this.scope, this.camera, (byte) 4);
                        composer2.updateRememberedValue(estereoHandler);
                    }
                    OptionComponents.toggle(estereo, (Function1) estereoHandler, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // headingColor is reused for both section headings in this block.
                    long headingColor = Palette.TEXT;
                    TextViews.Text("Estabilização", null, headingColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262122);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair auto = new Pair("auto", "Óptica + digital");
                    // Each Pair holds a string key of the kind stored in estabilizacao and a
                    // display label; the keys are "auto", "ois" and "desligada".
                    List stabilisations = ListUtil.listOf(new Pair[]{auto, new Pair("ois", "Só óptica"), new Pair("desligada", "Desligada")});
                    String estabilizacao = ((VideoConfig) this.config.getValue()).estabilizacao;
                    Context2 scope = this.scope;
                    CameraController camera = this.camera;
                    // Local copies of scope and camera feed both the change check and the new
                    // handler; handler kind 6 goes with estabilizacao.
                    boolean stabilisationChanged = composer3.changed(scope) | composer3.changed(camera);
                    Object onEstabilizacao = composer3.rememberedValue();
                    if (stabilisationChanged || onEstabilizacao == EmptySlot.EMPTY) {
                        onEstabilizacao = new ValueHandler(this.config, scope, camera, (byte) 6);
                        composer3.updateRememberedValue(onEstabilizacao);
                    }
                    OptionComponents.choiceRow(stabilisations, estabilizacao, (Function1) onEstabilizacao, null, composer3, 6, 8);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Widgets.Hint("A digital corta um pouco a borda. Para máxima nitidez num tripé, desligue.", null, Palette.TEXT_MUTED, composer3, 6, 2);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
                    TextViews.Text("Anti-cintilação (luz de LED e lâmpada)", null, headingColor, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262122);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair hz60 = new Pair("60", "60 Hz (Brasil)");
                    // The anti-flicker keys are the strings "60", "50" and "auto", matched against
                    // antiFlicker.
                    List flickerOptions = ListUtil.listOf(new Pair[]{hz60, new Pair("50", "50 Hz"), new Pair("auto", "Auto")});
                    String antiFlicker = ((VideoConfig) this.config.getValue()).antiFlicker;
                    Context2 context22 = this.scope;
                    CameraController cameraController2 = this.camera;
                    boolean flickerChanged = composer3.changed(context22) | composer3.changed(cameraController2);
                    Object onAntiFlicker = composer3.rememberedValue();
                    if (flickerChanged || onAntiFlicker == EmptySlot.EMPTY) {
                        // Handler kind 7 goes with antiFlicker.
                        onAntiFlicker = new ValueHandler(this.config, context22, cameraController2, (byte) 7);
                        composer3.updateRememberedValue(onAntiFlicker);
                    }
                    OptionComponents.choiceRow(flickerOptions, antiFlicker, (Function1) onAntiFlicker, null, composer3, 6, 8);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    // The grade toggle is a kind-0 instance of this same class used as the row's
                    // control. Constructor order is scope, controller, state, kind.
                    OptionComponents.settingRow("Grade na tela", "Linhas dos terços para enquadrar", CameraUtils.rememberLambda(-1712872912, new SettingsOptionsLambda(this.scope, this.camera, this.config, (byte) 0), composer3), composer3, 3126, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // This hint passes 0L as its colour and 6, 6 as trailing arguments, whereas
                    // the other hints pass Palette.TEXT_MUTED with 6, 2.
                    Widgets.Hint("Uma versão menor que chega no PC em tempo real mesmo pelo 4G. Se o celular quebrar ou sumir, ela já está lá. O original chega depois, inteiro.", null, 0L, composer4, 6, 6);
                    Spacers.Spacer(composer4, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair p540 = new Pair(540, "540p");
                    // Unlike the string choices, these keys are Integers 540, 720 and 1080,
                    // compared with the Integer leveAltura; handler kind 0 goes with it.
                    List heights = ListUtil.listOf(new Pair[]{p540, new Pair(720, "720p"), new Pair(1080, "1080p")});
                    Integer leveAltura = ((VideoConfig) this.config.getValue()).leveAltura;
                    Context2 context23 = this.scope;
                    CameraController cameraController3 = this.camera;
                    boolean heightChanged = composer4.changed(context23) | composer4.changed(cameraController3);
                    Object onLeveAltura = composer4.rememberedValue();
                    if (heightChanged || onLeveAltura == EmptySlot.EMPTY) {
                        onLeveAltura = new ValueHandler(this.config, context23, cameraController3, (byte) 0);
                        composer4.updateRememberedValue(onLeveAltura);
                    }
                    OptionComponents.choiceRow(heights, leveAltura, (Function1) onLeveAltura, null, composer4, 6, 8);
                    Spacers.Spacer(composer4, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair kbps1500 = new Pair(1500, "1,5 Mbps");
                    // Rates are in kilobits per second, so 1500 is labelled 1,5 Mbps (1500 /
                    // 1000); handler kind 1 goes with leveKbps.
                    List rates = ListUtil.listOf(new Pair[]{kbps1500, new Pair(2500, "2,5 Mbps"), new Pair(4000, "4 Mbps"), new Pair(8000, "8 Mbps")});
                    Integer leveKbps = ((VideoConfig) this.config.getValue()).leveKbps;
                    Context2 context24 = this.scope;
                    CameraController cameraController4 = this.camera;
                    boolean rateChanged = composer4.changed(context24) | composer4.changed(cameraController4);
                    Object onLeveKbps = composer4.rememberedValue();
                    if (rateChanged || onLeveKbps == EmptySlot.EMPTY) {
                        onLeveKbps = new ValueHandler(this.config, context24, cameraController4, (byte) 1);
                        composer4.updateRememberedValue(onLeveKbps);
                    }
                    OptionComponents.choiceRow(rates, leveKbps, (Function1) onLeveKbps, null, composer4, 6, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Audio block, also reached by kind 4 and above and by negative bytes.
            default:
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    TextViews.Text("Microfone", null, Palette.TEXT, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair cameraSource = new Pair("camera", "Câmera");
                    // The source keys are "camera", "sem-processamento" and "mic", matched against
                    // audioFonte; handler kind 2 goes with it.
                    List sources = ListUtil.listOf(new Pair[]{cameraSource, new Pair("sem-processamento", "Puro"), new Pair("mic", "Comum")});
                    String audioFonte = ((VideoConfig) this.config.getValue()).audioFonte;
                    Context2 context25 = this.scope;
                    CameraController cameraController5 = this.camera;
                    boolean sourceChanged = composer5.changed(context25) | composer5.changed(cameraController5);
                    Object onAudioFonte = composer5.rememberedValue();
                    if (sourceChanged || onAudioFonte == EmptySlot.EMPTY) {
                        onAudioFonte = new ValueHandler(this.config, context25, cameraController5, (byte) 2);
                        composer5.updateRememberedValue(onAudioFonte);
                    }
                    OptionComponents.choiceRow(sources, audioFonte, (Function1) onAudioFonte, null, composer5, 6, 8);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Widgets.Hint("\"Câmera\" reduz vento e ruído. \"Puro\" grava sem filtro (bom para microfone externo USB).", null, Palette.TEXT_MUTED, composer5, 6, 2);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair kbps128 = new Pair(128, "128k");
                    // Audio rate keys run from 128 to 320 kilobits per second, each labelled with
                    // a k suffix; handler kind 3 goes with audioKbps.
                    List audioRates = ListUtil.listOf(new Pair[]{kbps128, new Pair(192, "192k"), new Pair(256, "256k"), new Pair(320, "320k")});
                    Integer audioKbps = ((VideoConfig) this.config.getValue()).audioKbps;
                    Context2 context26 = this.scope;
                    CameraController cameraController6 = this.camera;
                    boolean audioRateChanged = composer5.changed(context26) | composer5.changed(cameraController6);
                    Object onAudioKbps = composer5.rememberedValue();
                    if (audioRateChanged || onAudioKbps == EmptySlot.EMPTY) {
                        onAudioKbps = new ValueHandler(this.config, context26, cameraController6, (byte) 3);
                        composer5.updateRememberedValue(onAudioKbps);
                    }
                    OptionComponents.choiceRow(audioRates, audioKbps, (Function1) onAudioKbps, null, composer5, 6, 8);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    // The stereo toggle is the kind-1 instance of this class.
                    OptionComponents.settingRow("Estéreo", null, CameraUtils.rememberLambda(332292728, new SettingsOptionsLambda(this.scope, this.camera, this.config, (byte) 1), composer5), composer5, 3078, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                // Every kind returns Unit, including passes where the body was skipped.
                return Unit.INSTANCE;
        }
    }
}
