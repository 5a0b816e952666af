// Stand-in for androidx.core's AccessibilityNodeInfoCompat (renamed into package unnamed).
package unnamed;

public final class NodeInfoWrapper {
}
