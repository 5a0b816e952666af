// Stand-in for kotlin.coroutines.EmptyCoroutineContext's behaviour, as the base of EmptyContext (renamed into package unnamed).
package unnamed;

/** A context with no elements. */
public abstract class ContextBase implements CoroutineContext {
    @Override
    public CoroutineElement get(CoroutineKey key) {
        return null;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
