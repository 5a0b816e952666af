// Stand-in for Compose UI text's SpanStyle (renamed into package unnamed).
package unnamed;

/**
 * These fields are public and mutable, unlike SpanStyle, whose properties are read-only and set
 * through its constructor.
 */
public final class SpanStyleData {
    public Foreground foreground = new Foreground(ColorUtil.UNSPECIFIED);
    public long fontSize = TextUnits.UNSPECIFIED;
    public FontWeights fontWeight;
    public IntValue fontStyle;
    public IntValue fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing = TextUnits.UNSPECIFIED;
    public BaselineShift baselineShift;
    public GeometricTransform geometricTransform;
    public long background = ColorUtil.UNSPECIFIED;
    public Decoration decoration;
    public ShadowSpec shadow;

    /** TextForegroundStyle. */
    public static final class Foreground {
        public final long value;

        public Foreground(long value) {
            this.value = value;
        }

        public long color() {
            return value;
        }
    }

    /** FontStyle / FontSynthesis. */
    public static final class IntValue {
        public int value;
    }

    public static final class BaselineShift {
        public float multiplier;
    }

    /** TextGeometricTransform. */
    public static final class GeometricTransform {
        public float scaleX;
        public float skewX;
    }

    /** TextDecoration. */
    public static final class Decoration {
        public int mask;
    }
}
