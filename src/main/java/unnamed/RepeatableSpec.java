package unnamed;

public final class RepeatableSpec implements ElementFactory {
    public final ElementFactory animation;

    public RepeatableSpec(ElementFactory animation) {
        this.animation = animation;
        // Rejected: a po1 whose a is 0, any gb1, or a cc0 whose a.a is 0.
        if (animation instanceof po1 ? ((po1) animation).a == 0 : animation instanceof gb1 ? true : animation instanceof cc0 && ((cc0) animation).a.a == 0) {
            Debugger.fail("Animation to be infinitely repeated cannot have a 0-duration");
            throw null;
        }
    }

    @Override
    public final ElementInstance create(ScopeOwner twoWayConverter) {
        return new nq1(animation.create(twoWayConverter));
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the animation is compared; the fixed Restart and 0L in hashCode keep equal specs
        // hashing alike.
        return (obj instanceof RepeatableSpec) && ((RepeatableSpec) obj).animation.equals(animation);
    }

    @Override
    public final int hashCode() {
        int hashCode = animation.hashCode();
        l21 l21Var = l21.Restart;
        return (((hashCode * 31) + l21Var.hashCode()) * 31) + Long.hashCode(0L);
    }
}
