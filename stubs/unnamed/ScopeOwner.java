// Stand-in for Compose animation-core's TwoWayConverter (renamed into package unnamed).
package unnamed;

/** Converts an animated value to a SourceHolder (AnimationVector) and back. */
public final class ScopeOwner {
    public final ExecContext convertToVector;
    public final ExecContext convertFromVector;

    public ScopeOwner(ExecContext convertToVector, ExecContext convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
