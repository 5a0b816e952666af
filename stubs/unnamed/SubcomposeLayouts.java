// Stand-in for Compose UI's SubcomposeLayout and the drawWithContent modifier factory (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The lazy-layout and legacy text-cursor entry points; the app's screens use neither. */
public final class SubcomposeLayouts {
    private SubcomposeLayouts() {
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): lazy layouts are not part of the Compose stand-in. */
    public static void render(ReadableHolder state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        throw new UnsupportedOperationException("SubcomposeLayout is not part of the Compose stand-in");
    }

    /** Modifier.drawWithContent(onDraw): the stand-in's text fields draw their own cursor, so the modifier is returned unchanged. */
    public static Modifier drawWithContent(Modifier modifier, Function1 onDraw) {
        // Compose would add a drawing element that calls onDraw; here onDraw never runs.
        return modifier;
    }
}
