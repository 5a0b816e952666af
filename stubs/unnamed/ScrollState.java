// Stand-in for Compose foundation's ScrollState and rememberScrollState (renamed into package unnamed).
package unnamed;

/** The scroll offset of a verticalScroll container, in px, between 0 and maxValue. */
public class ScrollState {
    public int value;
    public int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        this.value = initial;
    }

    /** Scrolls by delta px (positive: content moves up), clamped; returns the amount used. */
    public float scrollBy(float delta) {
        int old = value;
        value = Math.max(0, Math.min(maxValue, Math.round(value + delta)));
        return value - old;
    }

    /** Nested scrolling: the part of delta this container takes before the ones inside it scroll. */
    public float preScroll(float delta) {
        return 0f;
    }

    /** The finger left after a drag. */
    public void release() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // Plain remember here, so the offset is not saved across recreation, unlike Compose's
        // rememberSaveable.
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ScrollState)) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }
}
