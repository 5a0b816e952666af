package unnamed;

public abstract class ColorAnimationKt {
    static {
        r4.N(0.0F, 0.0F, null, 7);
    }

    /**
     * Animates to the given color; the converter for the color's color space is
     * remembered in the composer and created again when the color space changes.
     */
    public static final StateHolder animateColor(long color, uc1 spec, Composer composer) {
        // The change check is keyed on the color space, not the color, so colors within one space
        // reuse the converter.
        boolean changed = composer.changed(ColorUtil.colorSpace(color));
        Object cached = composer.rememberedValue();
        // Also rebuilt when the remembered slot still holds jm.a.
        if (changed || cached == EmptySlot.EMPTY) {
            ColorSpace colorSpace = ColorUtil.colorSpace(color);
            t9 d = t9.h;
            p9 tuples = new p9(colorSpace, (byte) 1);
            ScopeOwner converter = new ScopeOwner(d, tuples);
            // Remembering it keeps one converter across recompositions until the color space
            // changes.
            composer.updateRememberedValue(converter);
            cached = converter;
        }
        ScopeOwner converter = (ScopeOwner) cached;
        return o9.a(new ColorUtil(color), converter, spec, null, "ColorAnimation", composer, 0, 8);
    }
}
