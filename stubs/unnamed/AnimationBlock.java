// Stand-in for a Compose foundation animation coroutine body (renamed into package unnamed).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Suspend block launched by DispatchFunction kind 1: animates the host to a target. */
public final class AnimationBlock implements Function2 {
    public final AnimationHost host;
    public final float target;
    public final float velocity;

    public AnimationBlock(AnimationHost host, float target, float velocity, Object continuation) {
        this.host = host;
        this.target = target;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        host.snapTo(target, velocity);
        return Unit.INSTANCE;
    }
}
