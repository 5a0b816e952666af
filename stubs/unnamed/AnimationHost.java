// Stand-in for a Compose foundation animation owner (renamed into package unnamed).
package unnamed;

/** Something that animates and owns the coroutine scope its animations run in. */
public interface AnimationHost {
    Context2 getScope();

    /** Moves to the target at once (animations jump to their target in the stand-in). */
    void snapTo(float target, float velocity);
}
