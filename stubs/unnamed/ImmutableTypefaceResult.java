// Stand-in for Compose ui.text's TypefaceResult.Immutable (renamed into package unnamed).
package unnamed;

public final class ImmutableTypefaceResult {
    public final Object value;

    public ImmutableTypefaceResult(Object value) {
        this.value = value;
    }
}
