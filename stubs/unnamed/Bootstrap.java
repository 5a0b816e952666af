// Stand-in for an unidentified library's initialiser that Constants runs once: only what the first-commit files call.
package unnamed;

public final class Bootstrap {
}
