// Stand-in for Compose runtime's changelist Operation (renamed into package unnamed).
package unnamed;

/** A kind of deferred change the composer applies after a pass. */
public final class Operation {
    /** Run a function of no arguments (SideEffect) once the pass is applied. */
    public static final Operation SIDE_EFFECT = new Operation("SideEffect", 1);

    public final String name;
    public final int objectCount;

    public Operation(String name, int objectCount) {
        this.name = name;
        this.objectCount = objectCount;
    }

    @Override
    public String toString() {
        return name;
    }
}
