// Stand-in for kotlin.coroutines.CoroutineContext (renamed into package unnamed).
package unnamed;

/** A set of elements indexed by key. */
public interface CoroutineContext {
    /** The element stored under key, or null. */
    CoroutineElement get(CoroutineKey key);
}
