// Stand-in for Compose foundation's selection registrar state (renamed into package unnamed).
package unnamed;

public interface SelectableState {
}
