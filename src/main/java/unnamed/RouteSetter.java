package unnamed;

/** Nav bar tap: the tapped route becomes the current one. */
public final class RouteSetter implements ExecContext {
    public final MutableState route;
    public final byte kind;

    public RouteSetter(MutableState route, byte kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object clickedRoute) {
        this.route.setValue((String) clickedRoute);
        return Unit.INSTANCE;
    }
}
