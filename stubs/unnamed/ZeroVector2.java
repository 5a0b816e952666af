// Stand-in for the unspecified-Offset animation vector constant (renamed into package unnamed).
package unnamed;

public final class ZeroVector2 {
    public static final Vector2 ZERO = new Vector2(Float.NaN, Float.NaN);

    private ZeroVector2() {
    }
}
