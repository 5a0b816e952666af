// Stand-in for kotlin.coroutines.CoroutineContext.Key (renamed into package unnamed).
package unnamed;

/** Identifies one kind of context element; compared by identity. */
public interface CoroutineKey {
}
