// Stand-in for a Compose focus-properties scope passed to a no-op lambda (renamed into package unnamed).
package unnamed;

public final class ContextFlags {
}
