// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState (renamed into package unnamed).
package unnamed;

/**
 * One animation of an InfiniteTransition: a state that goes from initialValue to targetValue.
 * Animations here jump: the state shows targetValue as soon as the transition runs.
 */
public final class AnimationEntry {
    public Object targetValue;
    public MutableState value;

    /** Moves the value to its target. */
    public final void finish() {
        value.setValue(targetValue);
    }
}
