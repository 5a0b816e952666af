package unnamed;

import java.util.List;

/**
 * Renders one block of the video settings screen; $arity picks the block, and every handler built
 * here captures the same settings state, scope and controller.
 */
public final class SettingsOptionsLambda implements ProviderRef {
    public final byte $arity;
    public final CameraController $onEnviar;
    public final Context2 $scope;
    public final MutableState $settings;

    public SettingsOptionsLambda(Context2 context2, CameraController cameraController, MutableState mutableState, byte b) {
        this.$arity = b;
        this.$scope = context2;
        this.$onEnviar = cameraController;
        this.$settings = mutableState;
    }

    @Override // unnamed.ProviderRef
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arity 0 is the grade toggle and 1 the stereo toggle. Arity 2 is stabilisation,
        // anti-flicker and the grade row. Arity 3 is the lightweight stream options, and any other
        // value is the audio block.
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // When R returns false the block is skipped rather than drawn. The second argument
                // is false only when bit 4 is set and bit 0 is clear, e.g. flags 16, but not 17 or
                // 0.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    boolean grade = ((VideoConfig) this.$settings.getValue()).grade;
                    // Uses | rather than || so both changed() checks always run, whatever the
                    // first returns.
                    boolean gradeChanged = composer.changed(this.$scope) | composer.changed(this.$onEnviar);
                    Object gradeHandler = composer.rememberedValue();
                    // The handler is rebuilt only when scope or controller changed or nothing is
                    // remembered yet; otherwise the earlier instance is reused.
                    if (gradeChanged || gradeHandler == EmptySlot.EMPTY) {
                        // Tag 5 goes with the grade field read above. Each ValueHandler in this
                        // class gets a distinct tag from 0 to 7, paired with the field it sits
                        // beside.
                        gradeHandler = new ValueHandler(this.$settings, this.$scope, this.$onEnviar, (byte) 5);
                        composer.updateRememberedValue(gradeHandler);
                    }
                    OptionComponents.toggle(grade, (ExecContext) gradeHandler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    boolean estereo = ((VideoConfig) this.$settings.getValue()).estereo;
                    boolean estereoChanged = composer2.changed(this.$scope) | composer2.changed(this.$onEnviar);
                    Object estereoHandler = composer2.rememberedValue();
                    if (estereoChanged || estereoHandler == EmptySlot.EMPTY) {
                        // Tag 4 pairs with the estereo field.
                        estereoHandler = new ValueHandler(this.$settings, this.$scope, this.$onEnviar, (byte) 4);
                        composer2.updateRememberedValue(estereoHandler);
                    }
                    OptionComponents.toggle(estereo, (ExecContext) estereoHandler, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // One colour is read once and shared by both section headings below.
                    long j = Palette.TEXT;
                    TextViews.Text("Estabilização", null, j, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262122);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair pair = new Pair("auto", "Óptica + digital");
                    // Each pair holds a key and its label; the key type matches the current value
                    // passed with the list, String here.
                    List listListOf = ListUtil.listOf(new Pair[]{pair, new Pair("ois", "Só óptica"), new Pair("desligada", "Desligada")});
                    String str = ((VideoConfig) this.$settings.getValue()).estabilizacao;
                    Context2 context2 = this.$scope;
                    CameraController cameraController = this.$onEnviar;
                    boolean zChanged = composer3.changed(context2) | composer3.changed(cameraController);
                    Object objRememberedValue = composer3.rememberedValue();
                    if (zChanged || objRememberedValue == EmptySlot.EMPTY) {
                        objRememberedValue = new ValueHandler(this.$settings, context2, cameraController, (byte) 6);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    OptionComponents.choiceRow(listListOf, str, (ExecContext) objRememberedValue, null, composer3, 6, 8);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Widgets.Hint("A digital corta um pouco a borda. Para máxima nitidez num tripé, desligue.", null, Palette.TEXT_MUTED, composer3, 6, 2);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 14.0f));
                    TextViews.Text("Anti-cintilação (luz de LED e lâmpada)", null, j, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24582, 0, 262122);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair pair2 = new Pair("60", "60 Hz (Brasil)");
                    List listListOf2 = ListUtil.listOf(new Pair[]{pair2, new Pair("50", "50 Hz"), new Pair("auto", "Auto")});
                    String str2 = ((VideoConfig) this.$settings.getValue()).antiFlicker;
                    Context2 context22 = this.$scope;
                    CameraController cameraController2 = this.$onEnviar;
                    boolean zChanged2 = composer3.changed(context22) | composer3.changed(cameraController2);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == EmptySlot.EMPTY) {
                        objRememberedValue2 = new ValueHandler(this.$settings, context22, cameraController2, (byte) 7);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    OptionComponents.choiceRow(listListOf2, str2, (ExecContext) objRememberedValue2, null, composer3, 6, 8);
                    Spacers.Spacer(composer3, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    // The grade toggle is an arity-0 instance of this same class used as the row's
                    // control. Constructor order is scope, controller, state, arity.
                    OptionComponents.settingRow("Grade na tela", "Linhas dos terços para enquadrar", CameraUtils.rememberLambda(-1712872912, new SettingsOptionsLambda(this.$scope, this.$onEnviar, this.$settings, (byte) 0), composer3), composer3, 3126, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    Widgets.Hint("Uma versão menor que chega no PC em tempo real mesmo pelo 4G. Se o celular quebrar ou sumir, ela já está lá. O original chega depois, inteiro.", null, 0L, composer4, 6, 6);
                    Spacers.Spacer(composer4, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair pair3 = new Pair(540, "540p");
                    // Integer keys here: leveAltura is matched against 540, 720 or 1080, and
                    // leveKbps below against 1500, 2500, 4000 or 8000.
                    List listListOf3 = ListUtil.listOf(new Pair[]{pair3, new Pair(720, "720p"), new Pair(1080, "1080p")});
                    Integer numValueOf = ((VideoConfig) this.$settings.getValue()).leveAltura;
                    Context2 context23 = this.$scope;
                    CameraController cameraController3 = this.$onEnviar;
                    boolean zChanged3 = composer4.changed(context23) | composer4.changed(cameraController3);
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == EmptySlot.EMPTY) {
                        objRememberedValue3 = new ValueHandler(this.$settings, context23, cameraController3, (byte) 0);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    OptionComponents.choiceRow(listListOf3, numValueOf, (ExecContext) objRememberedValue3, null, composer4, 6, 8);
                    Spacers.Spacer(composer4, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair pair4 = new Pair(1500, "1,5 Mbps");
                    List listListOf4 = ListUtil.listOf(new Pair[]{pair4, new Pair(2500, "2,5 Mbps"), new Pair(4000, "4 Mbps"), new Pair(8000, "8 Mbps")});
                    Integer numValueOf2 = ((VideoConfig) this.$settings.getValue()).leveKbps;
                    Context2 context24 = this.$scope;
                    CameraController cameraController4 = this.$onEnviar;
                    boolean zChanged4 = composer4.changed(context24) | composer4.changed(cameraController4);
                    Object objRememberedValue4 = composer4.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == EmptySlot.EMPTY) {
                        objRememberedValue4 = new ValueHandler(this.$settings, context24, cameraController4, (byte) 1);
                        composer4.updateRememberedValue(objRememberedValue4);
                    }
                    OptionComponents.choiceRow(listListOf4, numValueOf2, (ExecContext) objRememberedValue4, null, composer4, 6, 8);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Audio block, also reached by arity 4 and above and by negative bytes.
            default:
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    TextViews.Text("Microfone", null, Palette.TEXT, TextUnits.sp(13), null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 24582, 0, 262122);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Pair pair5 = new Pair("camera", "Câmera");
                    List listListOf5 = ListUtil.listOf(new Pair[]{pair5, new Pair("sem-processamento", "Puro"), new Pair("mic", "Comum")});
                    String str3 = ((VideoConfig) this.$settings.getValue()).audioFonte;
                    Context2 context25 = this.$scope;
                    CameraController cameraController5 = this.$onEnviar;
                    boolean zChanged5 = composer5.changed(context25) | composer5.changed(cameraController5);
                    Object objRememberedValue5 = composer5.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == EmptySlot.EMPTY) {
                        objRememberedValue5 = new ValueHandler(this.$settings, context25, cameraController5, (byte) 2);
                        composer5.updateRememberedValue(objRememberedValue5);
                    }
                    OptionComponents.choiceRow(listListOf5, str3, (ExecContext) objRememberedValue5, null, composer5, 6, 8);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    Widgets.Hint("\"Câmera\" reduz vento e ruído. \"Puro\" grava sem filtro (bom para microfone externo USB).", null, Palette.TEXT_MUTED, composer5, 6, 2);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 10.0f));
                    Pair pair6 = new Pair(128, "128k");
                    List listListOf6 = ListUtil.listOf(new Pair[]{pair6, new Pair(192, "192k"), new Pair(256, "256k"), new Pair(320, "320k")});
                    Integer numValueOf3 = ((VideoConfig) this.$settings.getValue()).audioKbps;
                    Context2 context26 = this.$scope;
                    CameraController cameraController6 = this.$onEnviar;
                    boolean zChanged6 = composer5.changed(context26) | composer5.changed(cameraController6);
                    Object objRememberedValue6 = composer5.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == EmptySlot.EMPTY) {
                        objRememberedValue6 = new ValueHandler(this.$settings, context26, cameraController6, (byte) 3);
                        composer5.updateRememberedValue(objRememberedValue6);
                    }
                    OptionComponents.choiceRow(listListOf6, numValueOf3, (ExecContext) objRememberedValue6, null, composer5, 6, 8);
                    Spacers.Spacer(composer5, SizeModifiers.height(ContextKeys.INSTANCE, 6.0f));
                    // The stereo toggle is the arity-1 instance of this class.
                    OptionComponents.settingRow("Estéreo", null, CameraUtils.rememberLambda(332292728, new SettingsOptionsLambda(this.$scope, this.$onEnviar, this.$settings, (byte) 1), composer5), composer5, 3078, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
