// Stand-in for kotlinx.coroutines' REUSABLE_CLAIMED symbol holder (renamed into package unnamed).
package unnamed;

public final class ReuseMarkers {
    public static final MarkerSymbol CLAIMED = new MarkerSymbol("REUSABLE_CLAIMED", (byte) 1);

    private ReuseMarkers() {
    }
}
