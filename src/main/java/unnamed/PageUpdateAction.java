package unnamed;

public final class PageUpdateAction implements Action {
    public final boolean enabled;
    public final ExecContext provider;
    public final Modifier state;
    public final boolean flag;
    public final Holder owner;

    public PageUpdateAction(boolean enabled, ExecContext provider, Modifier state, boolean flag, Holder owner, int flags) {
        this.enabled = enabled;
        this.provider = provider;
        this.state = state;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changedRaw){
        Composer c = (Composer) composer;
        // The change flags always come from updateFlags(1); neither changedRaw nor the
        // constructor's flags argument reaches render.
        int changed = IntBoxes.changedFlags(1);
        PageComponents.render(this.enabled, this.provider, this.state, this.flag, this.owner, c, changed);
        return Unit.INSTANCE;
    }

}
