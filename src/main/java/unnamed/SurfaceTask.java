package unnamed;

/** A nav item's click: hands its route to the bar's action. */
public final class SurfaceTask implements ComposeNode {
    public final ExecContext action;
    public final String route;
    public final byte kind;

    public SurfaceTask(ExecContext action, String route, byte kind) {
        this.action = action;
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.route);
        return Unit.INSTANCE;
    }
}
