// Stand-in for androidx.core's bundleOf: only what its callers use.
package unnamed;

public final class AndroidUtil {
    public static android.os.Bundle toBundle(Pair[] pairs) {
        // Returns an empty Bundle only sized for the pairs, unlike androidx bundleOf, which puts
        // every pair into the bundle.
        return new android.os.Bundle(pairs.length);
    }
}
