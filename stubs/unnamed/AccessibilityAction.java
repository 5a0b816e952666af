// Stand-in for Compose UI's AccessibilityAction (label, action): only what the first-commit files call.
package unnamed;

public final class AccessibilityAction {
    public AccessibilityAction(String label, Object action) {
    }
}
