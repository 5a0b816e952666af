// Stand-in for a Compose runtime state type that TaggedHolder only checks for (renamed into package unnamed).
package unnamed;

public final class HeldState {
}
