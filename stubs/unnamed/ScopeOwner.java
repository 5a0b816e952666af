// Stand-in for Compose animation-core's TwoWayConverter (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/** Converts an animated value to a SourceHolder (AnimationVector) and back. */
public final class ScopeOwner {
    public ScopeOwner(Function1 convertToVector, Function1 convertFromVector) {
    }
}
