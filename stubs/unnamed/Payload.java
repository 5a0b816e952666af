// Stand-in for Compose runtime's StateObject (a state the snapshot system tracks) (renamed into package unnamed).
package unnamed;

public interface Payload {
}
