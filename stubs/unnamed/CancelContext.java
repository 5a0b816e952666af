// Stand-in for the context a cancelled channel operation reports (kotlinx onCancellation's context) (renamed into package unnamed).
package unnamed;

public interface CancelContext extends CoroutineContext {
}
