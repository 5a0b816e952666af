// Stand-in for a value a suspend function keeps across suspension in ContinuationImpl.helper (renamed into package unnamed).
package unnamed;

public interface CoroutineHelper {
}
