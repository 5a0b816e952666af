/*
 * Saves and restores the bundles of the activity's saved-state handles. restoreState merges any
 * earlier restoredState with the registry's bundle for the handles-provider key, stores the result
 * and forces the lazy handle map. saveState returns restoredState plus each handle's non-empty
 * bundle under its key. dirty marks that a restore has happened since the last save.
 */
package unnamed;

import android.os.Bundle;

import br.com.velratec.envideo.MainActivity;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class HandleStateSaver implements SavedStateProvider {
    public boolean dirty;
    public Bundle restoredState;
    public final SavedStateRegistry registry;
    public final LazyProvider lazyHandles;

    public HandleStateSaver(SavedStateRegistry registry, MainActivity mainActivity) {
        this.registry = registry;
        lazyHandles = new LazyProvider(new HandleFactory(mainActivity, (byte) 6));
    }

    @Override
    public final Bundle saveState() {
        Bundle state = AndroidUtil.toBundle(Arrays.copyOf(new Pair[0], 0));
        Bundle restored = restoredState;
        if (restored != null) {
            state.putAll(restored);
        }
        // Handle bundles are put after restoredState, so a handle's key replaces a restored entry
        // of the same name. An empty handle bundle leaves the restored entry in place.
        for (Map.Entry entry : (Set<Map.Entry>) ((HandleMap) lazyHandles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((SavedStateProvider) ((SavedStateHandle) entry.getValue()).impl.savedStateProvider).saveState();
            if (!saved.isEmpty()) {
                state.putBundle(key, saved);
            }
        }
        dirty = false;
        return state;
    }

    public final void restoreState() {
        // Runs at most once between saves; later calls do nothing until saveState() clears dirty.
        if (!dirty) {
            // This is null when the registry has nothing stored under this key.
            Bundle fromRegistry = registry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle state = AndroidUtil.toBundle(Arrays.copyOf(new Pair[0], 0));
            Bundle restored = restoredState;
            if (restored != null) {
                state.putAll(restored);
            }
            if (fromRegistry != null) {
                // Registry entries go in last, so they override same-key entries that came from an
                // earlier restoredState.
                state.putAll(fromRegistry);
            }
            restoredState = state;
            dirty = true;
            // Only forces the lazy handle map to be created; the returned value is discarded.
            lazyHandles.getValue();
        }
    }
}
