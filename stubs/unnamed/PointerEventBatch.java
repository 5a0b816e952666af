// Stand-in for Compose UI's InternalPointerEvent (renamed into package unnamed).
package unnamed;

/** The PointerChange of each pointer, keyed by pointer id, and the event they came from. */
public final class PointerEventBatch {
    /**
     * Keeps neither argument; InternalPointerEvent holds both.
     */
    public PointerEventBatch(LongObjectMap changes, RawPointerEvent event) {
    }
}
