/*
 * A single-method listener; implementations react inside onConnected.
 */
package unnamed;

/** Told when the server's event stream has been opened. */
public interface ConnectedCallback {
    void onConnected();
}
