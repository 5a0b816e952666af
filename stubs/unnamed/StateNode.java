// Stand-in for the modifier element StateUpdater kind 0 builds (a size-change callback): only what the first-commit files call.
package unnamed;

public final class StateNode extends ModifierElement {
    public StateNode(ExecContext info, ExecContext onChange, CoroutineKeys key) {
    }
}
