// Stand-in for a key of a NodeMap (renamed into package unnamed).
package unnamed;

public class LayoutKey {
}
