/*
 * A text-field change handler: the on-screen state gets the raw text, and the stored preference
 * gets the trimmed text.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Nome do celular (aparece no PC)": shows the typed text at once and stores it as pref
 * aparelhoNome, which new recordings and the next sign-in read. A blank name removes the pref, so
 * the phone falls back to its model name.
 */
public final class NameChangeCallback implements Function1 {
    public final Aplicativo app;
    public final MutableState name;
    public final byte kind;

    public NameChangeCallback(Aplicativo app, MutableState name, byte kind) {
        this.app = app;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // The raw text, spaces included, goes back to the field so typing is not disturbed; only
        // the stored copy is trimmed.
        this.name.setValue(text);
        SharedPreferences prefs = (SharedPreferences) this.app.getSessao().payload;
        String trimmed = text.trim();
        // Example: "  " removes the pref, while " Meu PC " stores "Meu PC".
        if (trimmed.isEmpty()) {
            prefs.edit().remove("aparelhoNome").apply();
        } else {
            // apply writes to disk asynchronously, so a keystroke never waits on storage.
            prefs.edit().putString("aparelhoNome", trimmed).apply();
        }
        return Unit.INSTANCE;
    }
}
