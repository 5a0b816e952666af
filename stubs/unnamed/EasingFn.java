// Stand-in for the layer lambdas of FadeEdges: only what the first-commit files call.
package unnamed;

public final class EasingFn implements ExecContext {
    public EasingFn(byte kind) {
    }

    public Object invoke(Object layer) {
        return Unit.INSTANCE;
    }
}
