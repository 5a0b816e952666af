// Stand-in for Compose UI's SemanticsPropertyReceiver (renamed into package unnamed).
package unnamed;

public interface SemanticsSink {
    void set(SemanticsProperty key, Object value);

    default void setFocusable(boolean focusable) {
    }

    default void setFocusRect(android.graphics.Rect rect) {
    }
}
