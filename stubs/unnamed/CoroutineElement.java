// Stand-in for kotlin.coroutines.CoroutineContext.Element (renamed into package unnamed).
package unnamed;

public interface CoroutineElement extends CoroutineContext {
    CoroutineKey getKey();

    /** A single element is a context holding just itself. */
    @Override
    default CoroutineElement get(CoroutineKey key) {
        return getKey() == key ? this : null;
    }
}
