// Stand-in for an unidentified library's initialiser that Constants runs once: only what its callers use.
package unnamed;

public final class Bootstrap {
}
