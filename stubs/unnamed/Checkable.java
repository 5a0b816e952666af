// Stand-in for a checked value in the UI runtime (renamed into package unnamed).
package unnamed;

public interface Checkable {
}
