/*
 * Holds one running animation: its converter, target, start time and cancel action, the current
 * value and running flag as observable state, the velocity and the last frame time. finishedTime
 * starts at Long.MIN_VALUE and running starts true; the velocity comes from StateFactory.copyOf of
 * the given one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackState {

    public final ScopeOwner converter;
    public final Object target;
    public final long startTime;
    public final Function0 cancelAction;
    public final MutableState value;
    public SourceHolder velocity;
    public long lastFrameTime;
    public long finishedTime;
    public final MutableState running;

    public PlaybackState(Object initialValue, ScopeOwner converter, SourceHolder initialVelocity, long lastFrameTime, Object target, long startTime, Function0 cancelAction) {
        this.converter = converter;
        this.target = target;
        this.startTime = startTime;
        this.cancelAction = cancelAction;
        this.value = ComposeStateFactory.mutableStateOf(initialValue);
        this.velocity = StateFactory.copyOf(initialVelocity);
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = Long.MIN_VALUE;
        this.running = ComposeStateFactory.mutableStateOf(Boolean.TRUE);
    }
}
