// Stand-in for a Compose runtime global-state holder referenced by ComposeHelpers (renamed into package unnamed).
package unnamed;

/** Holds nothing: ComposeHelpers only declares a static field of this type. */
public final class GlobalState {
}
