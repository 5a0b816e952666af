/*
 * Draws the settings cards that have no class of their own, chosen by kind, and doubles as the
 * preset-selection handler. The Live card reads its values from the FrameSync held in state. Each
 * control gets a SettingsUpdater whose own kind picks the field to change: 0 url, 1 key, 2 height,
 * 3 fps, 4 kbps, 5 record together. Nested instances of this class, kind 2 for preset picks and
 * kind 3 for the switch, share the parent's camera, state and app. The Conta card instead reads
 * the saved session preferences and wires two buttons to the callbacks it was given.
 */
package unnamed;

import android.content.SharedPreferences;

import br.com.velratec.envideo.Aplicativo;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Settings cards that have no class of their own. Kind 1 is the Live card (platform preset,
 * RTMP address and key, height, fps, bit rate, "record together"; every change goes through
 * SettingsUpdater, which saves pref "live" and applies it to the camera). Kind 0 is the Conta card
 * (who is signed in and who records; switch the person, sign out). Kind 2 is the preset handler
 * (a preset key -> its address) and kind 3 the "Gravar junto" switch content.
 */
public final class SettingsCardLambda implements Function3, Function1 {
    /**
     * kind picks the behaviour: 0 Conta card, 3 record-together switch, 2 preset handler (through
     * the one-argument invoke), and any other value the Live card.
     */
    public final byte kind;
    public final CameraController camera;
    public final MutableState state;
    public final Aplicativo app;
    public final Function0 onSwitchPerson;
    public final Function0 onSignOut;

    /** Live card (kind 1) and its helpers (kinds 2, 3). */
    public SettingsCardLambda(byte kind, CameraController camera, MutableState state, Aplicativo app) {
        this.kind = kind;
        this.camera = camera;
        this.state = state;
        this.app = app;
        this.onSwitchPerson = null;
        this.onSignOut = null;
    }

    /** Conta card: onSwitchPerson switches the person who records, onSignOut signs out. */
    public SettingsCardLambda(Aplicativo app, Function0 onSwitchPerson, Function0 onSignOut) {
        this.kind = 0;
        this.camera = null;
        this.state = null;
        this.app = app;
        this.onSwitchPerson = onSwitchPerson;
        this.onSignOut = onSignOut;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The second argument is false only when, of bits 1 and 16, exactly bit 16 is set. For
        // example, changed 16 gives false, while 0 or 17 give true. When shouldExecute declines,
        // the group is skipped and nothing is drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                account(composer);
                break;
            case 3:
                // The switch shows recordTogether from the current config, and a toggle goes
                // through SettingsUpdater kind 5. This branch needs state and camera, so it only
                // works on instances built with the four-argument constructor.
                OptionComponents.toggle(((FrameSync) this.state.getValue()).recordTogether, new SettingsUpdater((byte) 5, this.camera, this.state, this.app), composer, 0);
                break;
            default:
                live(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 2: a preset was chosen: its address goes into the config. */
    @Override
    public Object invoke(Object key) {
        // PRESETS entries are Pair(key, Pair(label, address)). The loop does not stop at the first
        // match, so every entry with an equal key is applied in list order.
        for (Object item : SettingsScreen.PRESETS) {
            Pair preset = (Pair) item;
            if (preset.first.equals(key)) {
                // "Outro" clears a preset's address so the person types their own.
                String url = (String) ((Pair) preset.second).second;
                String current = ((FrameSync) this.state.getValue()).url;
                // An empty preset address is only written when the current address is itself a
                // known preset. Example: with a typed custom address, presetOf gives "outro", and
                // choosing the empty-address preset leaves that typed address untouched. With an
                // address equal to a preset's, the same choice sets it to "".
                if (!url.isEmpty() || !"outro".equals(presetOf(current))) {
                    new SettingsUpdater((byte) 0, this.camera, this.state, this.app).invoke(url);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** The preset whose address the config uses, else "outro". */
    static String presetOf(String url) {
        // Returns the first preset whose non-empty address equals url exactly. Empty preset
        // addresses never match, so an empty or null url always yields "outro".
        for (Object item : SettingsScreen.PRESETS) {
            Pair preset = (Pair) item;
            String presetUrl = (String) ((Pair) preset.second).second;
            if (!presetUrl.isEmpty() && presetUrl.equals(url)) {
                return (String) preset.first;
            }
        }
        return "outro";
    }

    private void live(Composer composer) {
        composer.startReplaceGroup(-1620131459);
        FrameSync live = (FrameSync) this.state.getValue();
        // The shared base modifier, used by every spacer below.
        Modifier empty = ContextKeys.INSTANCE;
        List presets = new ArrayList();
        for (Object item : SettingsScreen.PRESETS) {
            Pair preset = (Pair) item;
            presets.add(new Pair(preset.first, ((Pair) preset.second).first));
        }
        // The preset row gets Pair(key, label) built just above and highlights whatever presetOf
        // derives from the current url. Picks go to a new kind 2 instance of this class.
        OptionComponents.choiceRow(presets, presetOf(live.url), new SettingsCardLambda((byte) 2, this.camera, this.state, this.app), null, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        Widgets.TextInput(live.url, new SettingsUpdater((byte) 0, this.camera, this.state, this.app), "Endereço (rtmp://…)", null, false, 5, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        Widgets.TextInput(live.streamKey, new SettingsUpdater((byte) 1, this.camera, this.state, this.app), "Chave da transmissão", null, true, 0, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 14.0f));
        Widgets.text(composer, "Resolução", null, Palette.TEXT, TextUnits.sp(13), null);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 6.0f));
        // Keys are boxed Integers, so the current height is boxed too for the row to find its
        // match. A stored height other than 720 or 1080 leaves neither option highlighted. The fps
        // and bit-rate rows below work the same way.
        OptionComponents.choiceRow(pairs(new Object[] {720, "720p", 1080, "1080p"}), Integer.valueOf(live.height), new SettingsUpdater((byte) 2, this.camera, this.state, this.app), null, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        Widgets.text(composer, "Quadros por segundo", null, Palette.TEXT, TextUnits.sp(13), null);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 6.0f));
        OptionComponents.choiceRow(pairs(new Object[] {30, "30 fps", 60, "60 fps"}), Integer.valueOf(live.fps), new SettingsUpdater((byte) 3, this.camera, this.state, this.app), null, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        Widgets.text(composer, "Taxa de bits", null, Palette.TEXT, TextUnits.sp(13), null);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 6.0f));
        OptionComponents.choiceRow(pairs(new Object[] {2500, "2,5 Mbps", 4500, "4,5 Mbps", 6000, "6 Mbps", 9000, "9 Mbps"}), Integer.valueOf(live.kbps), new SettingsUpdater((byte) 4, this.camera, this.state, this.app), null, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        OptionComponents.settingRow("Gravar junto", "Grava o arquivo no celular enquanto transmite", new SettingsCardLambda((byte) 3, this.camera, this.state, this.app), composer, 0, 0);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 6.0f));
        Widgets.Hint("A live sai direto da câmera para o endereço acima. Ligue no botão de modo da câmera.", null, 0L, composer, 0, 6);
        composer.end(false);
    }

    /**
     * Turns a flat key, label, key, label array into Pairs. For example, {720, "720p", 1080,
     * "1080p"} gives two pairs, and an odd trailing element is dropped by the i + 1 bound.
     */
    private static List pairs(Object[] keysAndLabels) {
        List list = new ArrayList();
        for (int i = 0; i + 1 < keysAndLabels.length; i += 2) {
            list.add(new Pair(keysAndLabels[i], keysAndLabels[i + 1]));
        }
        return list;
    }

    private void account(Composer composer) {
        composer.startReplaceGroup(-1618263081);
        // The session payload is cast to SharedPreferences; the name, e-mail and chosen profile
        // are read from it on every draw.
        SharedPreferences prefs = (SharedPreferences) this.app.getSessao().payload;
        String name = prefs.getString("contaNome", "");
        String email = prefs.getString("contaEmail", "");
        String profile = prefs.getString("perfilNome", null);
        Modifier empty = ContextKeys.INSTANCE;
        // A blank or whitespace-only name falls back to the label "Conta".
        Widgets.text(composer, name == null || name.trim().isEmpty() ? "Conta" : name, null, Palette.TEXT, TextUnits.sp(16), FontWeights.SEMI_BOLD);
        // Both branches open and close a replace group with different keys. The composer can then
        // tell the two shapes apart when the e-mail appears or disappears.
        if (email != null && !email.isEmpty()) {
            composer.startReplaceGroup(1880318457);
            Widgets.Hint(email, null, 0L, composer, 0, 6);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1880353207);
            composer.end(false);
        }
        Spacers.Spacer(composer, SizeModifiers.height(empty, 6.0f));
        // A null perfilNome means no profile is chosen yet, and a fixed notice is shown. Otherwise
        // the profile name follows "Quem grava: ".
        Widgets.Hint(profile == null ? "Ninguém escolhido para gravar" : "Quem grava: " + profile, null, 0L, composer, 0, 6);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 12.0f));
        Widgets.SecondaryButton("Trocar quem grava", this.onSwitchPerson, SizeModifiers.fillMaxWidth(empty, 1.0f), 0L, composer, 0, 8);
        Spacers.Spacer(composer, SizeModifiers.height(empty, 10.0f));
        // The sign-out button is tinted with Palette.ERROR, while the switch-person button above
        // passes 0L for its colour.
        Widgets.SecondaryButton("Sair da conta", this.onSignOut, SizeModifiers.fillMaxWidth(empty, 1.0f), Palette.ERROR, composer, 0, 0);
        composer.end(false);
    }
}
