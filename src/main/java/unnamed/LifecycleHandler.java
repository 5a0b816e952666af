/*
 * Modifier node that gives its single NodeCallback to the source while attached and clears the
 * source's listener with null on detach.
 */
package unnamed;

public final class LifecycleHandler extends LayoutModifierNode {

    public final NodeCallback observer;
    public ListenerHolder source;

    public LifecycleHandler(ListenerHolder source) {
        this.source = source;
        this.observer = new NodeCallback(this, (byte) 13);
    }

    @Override
    public final void onAttach() {
        this.source.setListener(this.observer);
    }

    @Override
    public final void onDetach() {
        this.source.setListener(null);
    }
}
