// Stand-in for androidx.core's bundleOf: only what the first-commit files call.
package unnamed;

public final class AndroidUtil {
    public static android.os.Bundle toBundle(Pair[] pairs) {
        return new android.os.Bundle(pairs.length);
    }
}
