// Stand-in for Compose UI's Modifier.pointerInput factory (renamed into package unnamed).
package unnamed;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** pointerInput(block): selection gestures are not modelled, so the element carries the block only. */
    public static Modifier fromPointerBlock(final PointerBlock block) {
        return new ModifierElement() {
            @Override
            public String toString() {
                return "pointerInput(" + block.kind + ")";
            }
        };
    }
}
