/*
 * One class serves two roles chosen by kind. The row content (kind 3) draws the switch and
 * remembers a kind-0 instance sharing the same app and checked state as its change handler. The
 * handler updates checked and writes the preference.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * "Apagar do celular depois de salvo". Kind 3 is the row's trailing content (a switch); kind 0 is
 * the switch's change handler: it shows the new value and stores pref apagarDepois, which
 * Aplicativo.deleteIfUploaded reads.
 */
public final class DeleteCallback implements Function3, Function1 {
    public final Aplicativo app;
    public final MutableState checked;
    public final byte kind;

    public DeleteCallback(Aplicativo app, MutableState checked, byte kind) {
        this.app = app;
        this.checked = checked;
        this.kind = kind;
    }

    /** Trailing content of the setting row: (RowScope, Composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When nothing relevant changed and skipping is allowed, the switch is not redrawn.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean value = ((Boolean) this.checked.getValue()).booleanValue();
            boolean appChanged = composer.changed(this.app);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt only on the first composition or when app changed; otherwise
            // the remembered instance is reused.
            if (appChanged || handler == EmptySlot.EMPTY) {
                handler = new DeleteCallback(this.app, this.checked, (byte) 0);
                composer.updateRememberedValue(handler);
            }
            OptionComponents.toggle(value, (Function1) handler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The switch changed. */
    @Override
    public Object invoke(Object value) {
        boolean on = ((Boolean) value).booleanValue();
        // The state is updated before the preference, and apply() writes asynchronously.
        this.checked.setValue(Boolean.valueOf(on));
        SharedPreferences prefs = (SharedPreferences) this.app.getSessao().payload;
        prefs.edit().putBoolean("apagarDepois", on).apply();
        return Unit.INSTANCE;
    }
}
