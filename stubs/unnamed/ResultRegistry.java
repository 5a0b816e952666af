// Stand-in for androidx.activity.result's ActivityResultRegistry (renamed into package unnamed).
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request codes for registered result keys, and the delivery of results to their callbacks.
 * Launching a permission contract asks the activity for the permissions under the key's code.
 */
public final class ResultRegistry {
    public final Map<Integer, String> requestCodeToKey = new HashMap<>();
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final LinkedHashMap<String, LifecycleEntry> keyToLifecycleEntries = new LinkedHashMap<>();
    public final LinkedHashMap<String, ObserverWrapper> keyToCallback = new LinkedHashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    private final Activity activity;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final void onLaunch(String key, ResultHost contract, Object input) {
        Integer code = keyToRequestCode.get(key);
        if (code == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        // Every launch here asks the activity for permissions, with input cast to String[],
        // whatever the contract is; in androidx.activity the activity's registry first takes a
        // synchronous result when the contract offers one (for example when all permissions are
        // already granted), and starts other contracts as activities.
        activity.requestPermissions((String[]) input, code);
    }

    /** A permission answer came for requestCode; false when the code is not ours. */
    public final boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ObserverWrapper target = keyToCallback.get(key);
        LifecycleEntry entry = keyToLifecycleEntries.get(key);
        ResultHost contract = target != null ? target.contract : entryContract(entry);
        Object result = contract != null ? contract.parsePermissions(permissions, grantResults) : new ResultHost((byte) 9).parsePermissions(permissions, grantResults);
        if (target != null) {
            target.callback.onResult(result);
        } else {
            pendingResults.put(key, result);
        }
        return true;
    }

    private static ResultHost entryContract(LifecycleEntry entry) {
        if (entry == null || entry.observers.isEmpty()) {
            return null;
        }
        return entry.observers.get(0).contract;
    }

    public final void unregister(String key) {
        Integer code = keyToRequestCode.remove(key);
        if (code != null) {
            requestCodeToKey.remove(code);
        }
        keyToCallback.remove(key);
        pendingResults.remove(key);
        LifecycleEntry entry = keyToLifecycleEntries.remove(key);
        if (entry != null) {
            entry.clear();
        }
    }
}
