// Stand-in for Compose UI's LocalCursorBlinkEnabled and LocalWindowInfo composition locals (renamed into package unnamed).
package unnamed;

public final class FocusEvents {
    private FocusEvents() {
    }

    /** LocalCursorBlinkEnabled: whether a focused text field's cursor blinks. */
    public static final CompositionLocal LocalCursorBlinkEnabled = new CompositionLocal("LocalCursorBlinkEnabled", () -> Boolean.TRUE);
    /** LocalWindowInfo: the host window's info (a FlagHolder; focused unless the host says otherwise). */
    public static final CompositionLocal LocalWindowInfo = new CompositionLocal("LocalWindowInfo", FlagHolder::new);
}
