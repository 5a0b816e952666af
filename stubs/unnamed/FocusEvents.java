// Stand-in for Compose UI's LocalCursorBlinkEnabled (y) and LocalWindowInfo (u) composition locals (renamed into package unnamed).
package unnamed;

public final class FocusEvents {
    private FocusEvents() {
    }

    /** LocalCursorBlinkEnabled: whether a focused text field's cursor blinks. */
    public static final CompositionLocal y = new CompositionLocal("LocalCursorBlinkEnabled", () -> Boolean.TRUE);
    /** LocalWindowInfo: the host window's info (a FlagHolder; focused unless the host says otherwise). */
    public static final CompositionLocal u = new CompositionLocal("LocalWindowInfo", FlagHolder::new);
}
