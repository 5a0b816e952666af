// Stand-in for Compose UI's ContentCaptureEventType (renamed into package unnamed).
package unnamed;

public enum CaptureEventType {
    VIEW_APPEAR, VIEW_DISAPPEAR
}
