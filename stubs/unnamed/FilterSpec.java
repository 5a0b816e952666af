// Stand-in for a Compose UI modifier filter spec (renamed into package unnamed).
package unnamed;

public interface FilterSpec {
}
