// Stand-in for Compose UI's WindowInfo (renamed into package unnamed).
package unnamed;

public interface FlagHolders {
}
