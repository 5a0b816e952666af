/*
 * Adds nothing to Event; it passes its parent and callback index straight to the Event
 * constructor.
 */
package unnamed;

public final class IndexedScope extends Event {
    public IndexedScope(Object parent, int callbackIndex) {
        super(parent, callbackIndex);
    }
}
