// Stand-in for Compose UI's legacy TextInputServiceAndroid (its queued keyboard commands) (renamed into package unnamed).
package unnamed;

import android.view.View;

/** Keyboard commands queued for the view; the posted task (TaskRunnable default kind) applies them. */
public final class KeyboardUpdate {
    public View view;
    public InputController controller;
    public final ObservableList pendingCommands = new ObservableList(new Object[16]);
    public Runnable pendingTask;
}
