// Stand-in for Compose foundation's Spacer (renamed into package unnamed).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        ComposeSupport.emitLeaf(composer, SpacerPolicy.INSTANCE, modifier);
    }
}
