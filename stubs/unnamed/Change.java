// Stand-in for Compose runtime's tracked change marker (renamed into package unnamed).
package unnamed;

/** An object whose changes a composition tracks (DispatchFunction kind 7). */
public interface Change {
}
