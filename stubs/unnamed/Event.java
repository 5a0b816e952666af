// Stand-in for Compose runtime's composition event (renamed into package unnamed).
package unnamed;

/** An object delivered to a CompositionEventSink (DispatchFunction kind 7); IndexedScope is one. */
public abstract class Event {
    public Event(Object parent, int callbackIndex) {
    }
}
