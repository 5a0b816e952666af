package unnamed;

public abstract class Presets {

    public static final ScalarConverter primaryStyle;

    public static final ScalarConverter secondaryStyle;

    static {
        StyleSeed seed = new StyleSeed((byte) 12);
        primaryStyle = new ScalarConverter(seed, (byte) 0);
        DefaultStyle style = DefaultStyle.INSTANCE;
        secondaryStyle = new ScalarConverter(style, (byte) 0);
    }
}
