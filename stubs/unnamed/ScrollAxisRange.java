// Stand-in for Compose UI's ScrollAxisRange (value, maxValue): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public ScrollAxisRange(Function0 value, Function0 maxValue) {
    }
}
