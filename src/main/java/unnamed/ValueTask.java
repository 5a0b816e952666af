/*
 * Applies one quality choice on a coroutine: it copies the camera's requested config with one
 * field replaced, hands the copy to the camera, then puts the camera's resulting config into the
 * UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Background part of the quality choices (ValueHandler kinds 8 and above): kind 0 sets the codec
 * ("hevc"/"avc"), kind 1 the bit-rate level ("padrao"/"alta"/"maxima"). The camera stores and
 * applies the config; the state then shows what the camera kept.
 */
public final class ValueTask implements Function2 {
    public final CameraController camera;
    public final String value;
    public final MutableState state;
    public final byte kind;

    public ValueTask(CameraController camera, String value, MutableState state, Object continuation, byte kind) {
        this.camera = camera;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        VideoConfig current = this.camera.requestedConfig;
        VideoConfig updated;
        if (this.kind == 0) {
            // Mask 65503 is 0xFFDF: only bit 5 is clear, so only codec takes value.
            updated = VideoConfig.copy(current, null, 0, 0, 0, false, this.value, null, null, null, null, 0, false, 0, 0, false, 65503);
        } else {
            // Mask 65471 is 0xFFBF: only bit 6 is clear, so only qualidade takes value.
            updated = VideoConfig.copy(current, null, 0, 0, 0, false, null, this.value, null, null, null, 0, false, 0, 0, false, 65471);
        }
        this.camera.updateConfig(updated);
        this.state.setValue(this.camera.requestedConfig);
        return Unit.INSTANCE;
    }
}
