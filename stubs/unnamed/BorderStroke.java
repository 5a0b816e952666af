// Stand-in for Compose material3's ripple node factory (bounded, radius, color): only what its callers use.
package unnamed;

public final class BorderStroke {
    public BorderStroke(boolean bounded, float radius, long color) {
    }
}
