// Stand-in for kotlinx.coroutines' CompletedContinuation state (renamed into package unnamed).
package unnamed;

/** A continuation's final result; resumeToken is set once a resume was claimed for it. */
public final class CompletedState {
    public final Object result;
    public Object resumeToken;

    public CompletedState(Object result, Object resumeToken) {
        this.result = result;
        this.resumeToken = resumeToken;
    }
}
