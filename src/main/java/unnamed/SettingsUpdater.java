/*
 * Updates one field of the live settings: each kind takes its value from the caller, copies the
 * current FrameSync from the state with only that field replaced, and saves the copy through
 * SettingsScreen together with the camera, app and state.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsUpdater implements Function1 {
   public final Aplicativo app;
   public final MutableState state;
   public final CameraController camera;
   public final byte kind;

   /**
    * The parameter order differs from the field order; kind comes first.
    */
   public SettingsUpdater(byte kind, CameraController camera, MutableState state, Aplicativo app) {
      this.kind = kind;
      this.state = state;
      this.camera = camera;
      this.app = app;
   }

   // each kind replaces one field of the current settings; the last argument marks the fields that keep their value
   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Aplicativo app = this.app;
      CameraController camera = this.camera;
      MutableState state = this.state;
      switch (kind) {
         case 0: {
            String text = (String) value;
            text.getClass();
            // Mask 62 is binary 111110: only bit 0 is clear, so only the first text field takes
            // the trimmed input; the later masks clear bits 1 to 5 in turn.
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), StringUtils.trim(text).toString(), null, 0, 0, 0, false, 62));
            break;
         }
         case 1: {
            String text = (String) value;
            text.getClass();
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), null, StringUtils.trim(text).toString(), 0, 0, 0, false, 61));
            break;
         }
         case 2: {
            int number = (Integer) value;
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), null, null, number, 0, 0, false, 59));
            break;
         }
         case 3: {
            int number = (Integer) value;
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), null, null, 0, number, 0, false, 55));
            break;
         }
         case 4: {
            int number = (Integer) value;
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), null, null, 0, 0, number, false, 47));
            break;
         }
         default: {
            boolean flag = (Boolean) value;
            // Mask 31 clears bit 5, so only the boolean field takes the new flag.
            SettingsScreen.saveLiveConfig(camera, app, state, FrameSync.copy((FrameSync) state.getValue(), null, null, 0, 0, 0, flag, 31));
         }
      }

      return unit;
   }
}
