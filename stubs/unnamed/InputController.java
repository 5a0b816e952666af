// Stand-in for Compose UI's InputMethodManagerImpl (renamed into package unnamed).
package unnamed;

import android.view.View;

/** The view's input method manager (looked up lazily) and its soft-keyboard controller. */
public final class InputController {
    public final View view;
    /** A LazyValue giving the InputMethodManager. */
    public final Object inputMethodManager;
    /** The SoftwareKeyboardControllerCompat (a tag-29 TaggedHolder). */
    public final Object keyboard;

    public android.view.inputmethod.InputMethodManager getInputMethodManager() {
        return (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }

    public InputController(View view, Object inputMethodManager, Object keyboard) {
        this.view = view;
        this.inputMethodManager = inputMethodManager;
        this.keyboard = keyboard;
    }
}
