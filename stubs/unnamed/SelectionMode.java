// Stand-in for Compose foundation's SelectionMode (renamed into package unnamed).
package unnamed;

public interface SelectionMode {
}
