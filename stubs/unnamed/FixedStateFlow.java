// Stand-in for Compose UI's ImmutableBool state of EmojiCompatStatus (renamed into package unnamed).
package unnamed;

public final class FixedStateFlow implements ObservableFlow {
    public final boolean value;

    public FixedStateFlow(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
