// Stand-in for androidx.activity's ComponentActivity (the base MainActivity builds on; renamed into package unnamed).
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An Activity with a lifecycle registry (moved along onCreate...onDestroy), an activity-result
 * registry whose permission launchers go through requestPermissions, and back presses offered
 * to the composition's BackHandler first.
 */
public abstract class ComposeActivity extends Activity {
    public static final AtomicInteger nextRequestCode = new AtomicInteger();
    /** A static of the activity class that ActivityRunnable reads (MainActivity.state). */
    public static int state;

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    /** androidx.activity's retained instances, view-model store and fully-drawn reporter, as LifecycleHook reads them. */
    public final Retained scopeHolder = new Retained();
    public final DecorObserver decorListener = new DecorObserver(this);
    /**
     * A new store for each activity instance, so its entries are lost on a configuration change;
     * androidx's ComponentActivity carries its ViewModelStore over as a non-configuration
     * instance.
     */
    private final ViewModelStore store = new ViewModelStore();

    public final ViewModelStore getRegistry() {
        return store;
    }

    public static final class Retained {
        public Object content;
    }

    public static final class ViewModelStore {
        public final java.util.LinkedHashMap entries = new java.util.LinkedHashMap();
    }

    /** Runs result deliveries on the main thread, after the current work. */
    public final UiScheduler uiScheduler = new UiScheduler();

    public static final class UiScheduler {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        public void schedule(Runnable task) {
            handler.post(task);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.setState(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.setState(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.setState(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.setState(LifecycleState.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.setState(LifecycleState.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.setState(LifecycleState.DESTROYED);
        ComposeHostView host = ComposeHostView.of(this);
        if (host != null && !isChangingConfigurations()) {
            host.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        ComposeHostView host = ComposeHostView.of(this);
        if (host != null && host.handleBack()) {
            return;
        }
        super.onBackPressed();
    }
}
