package unnamed;

public abstract class ColorAnimationKt {
    static {
        AnimatableKt.spring(0.0F, 0.0F, null, 7);
    }

    /**
     * Animates to the given color; the converter for the color's color space is
     * remembered in the composer and created again when the color space changes.
     */
    public static final StateHolder animateColor(long color, FiniteAnimationSpec spec, Composer composer) {
        // The change check is keyed on the color space, not the color, so colors within one space
        // reuse the converter.
        boolean changed = composer.changed(ColorUtil.colorSpace(color));
        Object cached = composer.rememberedValue();
        // Also rebuilt when the remembered slot still holds EmptySlot.EMPTY.
        if (changed || cached == EmptySlot.EMPTY) {
            ColorSpace colorSpace = ColorUtil.colorSpace(color);
            ScopeOwner converter = new ScopeOwner(ColorToVector.INSTANCE, new VectorToColor(colorSpace, (byte) 1));
            // Remembering it keeps one converter across recompositions until the color space
            // changes.
            composer.updateRememberedValue(converter);
            cached = converter;
        }
        ScopeOwner converter = (ScopeOwner) cached;
        return AnimateAsStateKt.animateValueAsState(new ColorUtil(color), converter, spec, null, "ColorAnimation", composer, 0, 8);
    }
}
