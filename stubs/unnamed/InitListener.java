// Stand-in for Compose UI's EmojiCompatStatus init callback (renamed into package unnamed).
package unnamed;

/** Sets the flow to true once emoji2 reports it loaded; a failure leaves it false. */
public final class InitListener {
    public final LoaderCallback.MutableFlow flow;
    public final Object owner;

    public InitListener(LoaderCallback.MutableFlow flow, Object owner) {
        this.flow = flow;
        this.owner = owner;
    }

    public void onInitialized() {
        flow.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable throwable) {
    }
}
