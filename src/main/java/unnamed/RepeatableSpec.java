/*
 * Wraps an animation spec so that it repeats without end, restarting each time. create wraps the
 * inner spec's vectorized form in a VectorizedInfiniteRepeatableSpec. Equality depends only on the
 * wrapped spec.
 */
package unnamed;

public final class RepeatableSpec implements ElementFactory {
    public final ElementFactory animation;

    public RepeatableSpec(ElementFactory animation) {
        this.animation = animation;
        // Rejected: a TweenSpec whose durationMillis is 0, any SnapSpec, or a KeyframesSpec whose config.durationMillis is 0.
        if (animation instanceof TweenSpec ? ((TweenSpec) animation).durationMillis == 0 : animation instanceof SnapSpec ? true : animation instanceof KeyframesSpec && ((KeyframesSpec) animation).config.durationMillis == 0) {
            Debugger.fail("Animation to be infinitely repeated cannot have a 0-duration");
            // Reached only if Debugger.fail returns; throw null then raises a
            // NullPointerException, so construction never completes for a zero-duration spec.
            throw null;
        }
    }

    @Override
    public final ElementInstance create(ScopeOwner twoWayConverter) {
        return new VectorizedInfiniteRepeatableSpec(animation.create(twoWayConverter));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof RepeatableSpec) && ((RepeatableSpec) obj).animation.equals(animation);
    }

    @Override
    public final int hashCode() {
        // Restart mode and a zero offset are mixed in as constants, so two specs with equal
        // animations get the same hash.
        return (((animation.hashCode() * 31) + RepeatMode.Restart.hashCode()) * 31) + Long.hashCode(0L);
    }
}
