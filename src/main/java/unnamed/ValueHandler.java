/*
 * Acts as a one-argument callback whose stored kind picks the action. Kinds 0 to 7 put the value
 * into one setting of a copy of the VideoConfig held in config, then pass scope, config, camera
 * and that copy to SettingsScreen.onQualitySelected. Kind 8, and every kind not matched by a case,
 * instead uses CameraUtils.launch to start a ValueTask in scope on DispatcherDefaults.DEFAULT,
 * carrying camera, the string value and config. config.getValue() is read on each call, so each
 * copy starts from whatever value config holds at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueHandler implements Function1 {
    /**
     * Set once at construction; any value outside 0 to 8, negative bytes included, goes to the
     * default branch.
     */
    public final byte kind;
    public final MutableState config;
    public final Context2 scope;
    public final CameraController camera;

    public ValueHandler(Context2 scope, CameraController camera, MutableState config, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.camera = camera;
        this.config = config;
    }

    /**
     * Stores the same four fields as the first constructor, only taking them in a different order,
     * so both give the same behaviour for the same arguments.
     */
    public ValueHandler(MutableState config, Context2 scope, CameraController camera, byte kind) {
        this.kind = kind;
        this.config = config;
        this.scope = scope;
        this.camera = camera;
    }

    @Override
    public final Object invoke(Object value) {
        // value must match the kind: Integer for 0, 1 and 3, Boolean for 4 and 5, String
        // otherwise. A mismatch throws ClassCastException, and a null Integer or Boolean throws
        // NullPointerException.
        switch (this.kind) {
            case 0:
                int leveAltura = ((Integer) value).intValue();
                // Each mask clears exactly one bit, at the position of the one argument the case
                // fills, counting the config as 0: 57343 is 0xDFFF, bit 13, where leveAltura sits. Moving
                // an argument means moving that bit.
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false,
                        leveAltura,
                        0, false, 57343));
                break;
            // leveKbps fills argument 14, so its mask 49151 (0xBFFF) clears bit 14 and leaves
            // every other bit set.
            case 1:
                int leveKbps = ((Integer) value).intValue();
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false, 0,
                        leveKbps,
                        false, 49151));
                break;
            // audioFonte fills argument 10, and 64511 is 0xFBFF, which clears bit 10.
            case 2:
                String audioFonte = (String) value;
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, audioFonte,
                        0, false, 0, 0, false, 64511));
                break;
            // audioKbps fills argument 11, and 63487 is 0xF7FF, which clears bit 11.
            case 3:
                int audioKbps = ((Integer) value).intValue();
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null,
                        audioKbps,
                        false, 0, 0, false, 63487));
                break;
            // estereo fills argument 12, and 61439 is 0xEFFF, which clears bit 12.
            case 4:
                boolean estereo = ((Boolean) value).booleanValue();
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0
                        , estereo, 0, 0, false, 61439));
                break;
            // grade fills argument 15, the last one before the mask, and 32767 is 0x7FFF, which
            // clears bit 15.
            case 5:
                boolean grade = ((Boolean) value).booleanValue();
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        null, null, 0, false,
                        0, 0,
                        grade, 32767));
                break;
            // estabilizacao fills argument 8, and 65279 is 0xFEFF, which clears bit 8.
            case 6:
                String estabilizacao = (String) value;
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null,
                        estabilizacao,
                        null, null, 0, false,
                        0, 0, false, 65279));
                break;
            // antiFlicker fills argument 9, and 65023 is 0xFDFF, which clears bit 9.
            case 7:
                String antiFlicker = (String) value;
                SettingsScreen.onQualitySelected(this.scope, this.config, this.camera,
                    VideoConfig.copy((VideoConfig) this.config.getValue(),
                        null, 0, 0, 0, false, null, null, null,
                        antiFlicker, null, 0, false,
                        0, 0, false, 65023));
                break;
            // This branch builds no VideoConfig copy and does not call onQualitySelected. It hands
            // the ValueTask byte 0, while the default branch builds the same task with byte 1;
            // that byte is the only difference between the two branches.
            case 8:
                String codec = (String) value;
                CameraUtils.launch(this.scope, DispatcherDefaults.DEFAULT,
                    new ValueTask(this.camera, codec, this.config, null, (byte) 0), 2);
                break;
            default:
                String qualidade = (String) value;
                CameraUtils.launch(this.scope, DispatcherDefaults.DEFAULT,
                    new ValueTask(this.camera, qualidade, this.config, null, (byte) 1), 2);
                break;
        }
        // Every branch ends here and returns Unit.INSTANCE, so the caller gets no result back. The
        // work itself happens in onQualitySelected or in the launched task.
        return Unit.INSTANCE;
    }
}
