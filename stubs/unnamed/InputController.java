// Stand-in for Compose UI's InputMethodManagerImpl (renamed into package unnamed).
package unnamed;

import android.view.View;

/** The view's input method manager (looked up lazily) and its soft-keyboard controller. */
public final class InputController {
    public View view;
    /** A LazyValue giving the InputMethodManager. */
    public Object inputMethodManager;
    /** The SoftwareKeyboardControllerCompat (a tag-29 TaggedHolder). */
    public Object keyboard;

    /**
     * Fetches the service on every call and never reads inputMethodManager, unlike
     * InputMethodManagerImpl, which looks it up lazily once.
     */
    public android.view.inputmethod.InputMethodManager getInputMethodManager() {
        return (android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
