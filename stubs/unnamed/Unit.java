// Stand-in for kotlin.Unit (renamed into package unnamed).
package unnamed;

/** The single value of functions that return nothing. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
