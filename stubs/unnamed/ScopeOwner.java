// Stand-in for Compose animation-core's TwoWayConverter (renamed into package unnamed).
package unnamed;

/** Converts an animated value to a SourceHolder (AnimationVector) and back. */
public final class ScopeOwner {
    public ScopeOwner(ExecContext convertToVector, ExecContext convertFromVector) {
    }
}
