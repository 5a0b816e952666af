/*
 * Holds one path item, two maps, an open flag and a click callback, each passed unchanged to
 * SettingsRows.render on every invoke.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that renders the settings rows again with the captured arguments and the composer
 * supplied at invoke time.
 */
public final class SettingsBinder implements Function2 {

    public final PathNode item;
    public final LinkedHashMap pcs;
    public final Map progress;
    public final boolean open;
    public final Function0 onClick;

    /**
     * The changed parameter is accepted but not stored.
     */
    public SettingsBinder(PathNode item, LinkedHashMap pcs, Map progress, boolean open, Function0 onClick, int changed) {
        this.item = item;
        this.pcs = pcs;
        this.progress = progress;
        this.open = open;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked and then ignored; render always receives
        // changedFlags(1), whatever was passed to the constructor or to invoke.
        SettingsRows.render(this.item, this.pcs, this.progress, this.open, this.onClick, composer, IntBoxes.changedFlags(1));
        return Unit.INSTANCE;
    }
}
