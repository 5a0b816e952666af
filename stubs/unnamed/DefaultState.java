// Stand-in for an unidentified default value (LocalProvider kind 28): only what its callers use.
package unnamed;

public final class DefaultState {
}
