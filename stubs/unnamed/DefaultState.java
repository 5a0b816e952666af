// Stand-in for an unidentified default value (LocalProvider kind 28): only what the first-commit files call.
package unnamed;

public final class DefaultState {
}
