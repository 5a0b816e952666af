// Stand-in for Compose UI's AccessibilityAction (label, action): only what its callers use.
package unnamed;

public final class AccessibilityAction {
    /**
     * Keeps neither label nor action, unlike Compose, whose AccessibilityAction exposes both as
     * properties.
     */
    public AccessibilityAction(String label, Object action) {
    }
}
