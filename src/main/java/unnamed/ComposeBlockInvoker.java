package unnamed;

public final class ComposeBlockInvoker implements Action {
    public final Object theme;
    public final ComposeNode colors;
    public final Object typography;
    public final ComposableBlock content;
    public final int changed;
    public final byte flags;

    public ComposeBlockInvoker(Object theme, ComposeNode colors, Object typography, ComposableBlock content, int changed, int flags) {
        this.theme = theme;
        this.colors = colors;
        this.typography = typography;
        this.content = content;
        this.changed = changed;
        // Only the low 8 bits are kept, so 0x105 becomes 5.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the captured changed mask is set before IntBoxes.U processes it. The other
        // captured values reach i7.a unchanged.
        int changedFlags = IntBoxes.changedFlags(this.changed | 1);
        i7.a(this.theme, this.colors, this.typography, this.content, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
