package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Action that renders the settings rows again with the captured arguments and the composer
 * supplied at invoke time.
 */
public final class SettingsBinder implements Action {

    public final PathNode scope;
    public final LinkedHashMap values;
    public final Map map;
    public final boolean enabled;
    public final ComposeNode modifier;

    public SettingsBinder(PathNode pathNode, LinkedHashMap linkedHashMap, Map map, boolean enabled, ComposeNode modifier, int changed) {
        this.scope = pathNode;
        this.values = linkedHashMap;
        this.map = map;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer. The flags passed on are always derived
        // from 1.
        SettingsRows.render(this.scope, this.values, this.map, this.enabled, this.modifier, composer, IntBoxes.changedFlags(1));
        return Unit.INSTANCE;
    }
}
