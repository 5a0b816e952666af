// Stand-in for an unidentified interface that EntryCollection implements: only what its callers use.
package unnamed;

public interface EntryContainer {
}
