/*
 * A single-method interface, so one lambda can take each parsed event.
 */
package unnamed;

/** Receives each event of the server's event stream: its name and its data text. */
public interface EventSink {
    void onEvent(String name, String data);
}
