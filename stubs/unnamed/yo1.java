// Stand-in for Compose ui.text's TypefaceResult.Immutable (renamed into package unnamed).
package unnamed;

public final class yo1 {
    public final Object e;

    public yo1(Object e) {
        this.e = e;
    }
}
