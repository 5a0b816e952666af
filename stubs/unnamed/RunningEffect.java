// Stand-in for Compose animation-core's InfiniteTransition.run LaunchedEffect body (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The transition's running effect: every animation jumps to its target (no frame clock here),
 * the frame-time holder records that it ran, and a requested refresh is cleared.
 */
public final class RunningEffect implements Function2 {
    public final MutableState frameTime;
    public final VisibilityState transition;

    public RunningEffect(MutableState frameTime, VisibilityState transition, Object continuation) {
        this.frameTime = frameTime;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ObservableList animations = transition.animations;
        for (int i = 0; i < animations.size; i++) {
            ((AnimationEntry) animations.get(i)).finish();
        }
        long now = System.nanoTime();
        if (transition.startTime == Long.MIN_VALUE) {
            transition.startTime = now;
        }
        frameTime.setValue(Long.valueOf(now));
        transition.refreshNeeded.setValue(Boolean.FALSE);
        // Returns after a single pass, where Compose's effect keeps awaiting frames until it is
        // cancelled.
        return Unit.INSTANCE;
    }
}
