/*
 * Singleton modifier element that does nothing: update is empty, equality is by identity and
 * hashCode is fixed, so each instance equals only itself.
 */
package unnamed;

final class NoneEffect extends ModifierElement {
    public static final NoneEffect INSTANCE = new NoneEffect();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.EffectBase
    public final void update(LayoutModifierNode simpleNode) {
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    public NoneEffect() {
    }
}
