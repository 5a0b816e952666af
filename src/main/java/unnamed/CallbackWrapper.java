package unnamed;

import android.content.Intent;

import br.com.velratec.envideo.MainActivity;
import br.com.velratec.envideo.Servico;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * The target's type depends on the method called: unregister needs a Function2 and onResult needs a
 * MainActivity. The wrong type throws ClassCastException.
 */
public final class CallbackWrapper {

    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }

    // Removes the first registered occurrence of the wrapped observer.
    public void unregister() {
        Function2 observer = (Function2) this.target;
        // Under the lock, the list is rebuilt and the field replaced rather than edited, so code
        // iterating the earlier list is unaffected.
        synchronized (ContextUtils.LOCK) {
            Iterable iterable = ContextUtils.applyObservers;
            iterable.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtil.sizeHint(iterable));
            boolean removed = false;
            for (Object obj : iterable) {
                // After the first match, later equal entries are kept.
                if (removed || !EqualityUtil.areEqual(obj, observer)) {
                    arrayList.add(obj);
                } else {
                    removed = true;
                }
            }
            ContextUtils.applyObservers = arrayList;
        }
    }

    public void onResult(Object result) {
        MainActivity activity = (MainActivity) this.target;
        Map permissions = (Map) result;
        permissions.getClass();

        // The grant result is published before anything starts, so the UI reflects it even if
        // starting the service fails.
        boolean ok = activity.checkPermissions();
        activity.permissionState.setValue(Boolean.valueOf(ok));
        if (activity.hasPermissions()) {
            // A failure to start the camera service is ignored.
            try {
                activity.startForegroundService(new Intent(activity, Servico.class).putExtra("camera", true));
            } catch (Exception ignored) {
            }
            // The camera starts even when the service did not.
            activity.checkSession();
        }
    }
}
