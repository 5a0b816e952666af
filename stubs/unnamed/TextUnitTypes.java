// Stand-in for Compose UI's TextUnitType equality (renamed into package unnamed).
package unnamed;

public final class TextUnitTypes {
    private TextUnitTypes() {
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
