// Stand-in for Compose foundation's fling deceleration constant: only what its callers use.
package unnamed;

public final class FlingConstants {
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
}
