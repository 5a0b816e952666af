// Stand-in for Compose UI's ScrollAxisRange (value, maxValue): only what the first-commit files call.
package unnamed;

public final class ScrollAxisRange {
    public ScrollAxisRange(ComposeNode value, ComposeNode maxValue) {
    }
}
