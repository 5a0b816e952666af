// Stand-in for an unidentified interface that EntryCollection implements: only what the first-commit files call.
package unnamed;

public interface EntryContainer {
}
