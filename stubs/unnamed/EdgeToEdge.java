// Stand-in for androidx.activity's EdgeToEdge (enableEdgeToEdge; renamed into package unnamed).
package unnamed;

import android.graphics.Color;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /** The implementation for this SDK level, picked once. */
    public static EdgeToEdgeBase impl;
    /** The default light scrim (0xe6FFFFFF). */
    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    /** The default dark scrim (0x801b1b1b). */
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
}
