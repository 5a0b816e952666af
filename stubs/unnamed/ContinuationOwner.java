// Stand-in for the owner of a compiled suspend function whose state machine ContinuationImpl holds (renamed into package unnamed).
package unnamed;

public interface ContinuationOwner {
    /** Re-enters the suspend function with its saved state. */
    Object invokeSuspend(ContinuationImpl continuation);
}
