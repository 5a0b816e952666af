// Stand-in for androidx.core's SoftwareKeyboardControllerCompat.Impl30 (renamed into package unnamed).
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class KeyboardControllerApi30 {
    public View view;
    public final byte kind;

    public KeyboardControllerApi30(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public void show() {
        WindowInsetsController controller = view == null ? null : view.getWindowInsetsController();
        // Without a controller this does nothing; androidx falls back to InputMethodManager.
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }

    public void hide() {
        WindowInsetsController controller = view == null ? null : view.getWindowInsetsController();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
        }
    }
}
