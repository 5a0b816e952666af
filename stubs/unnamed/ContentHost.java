// Stand-in for Compose UI's Layout(content, modifier) with a Box policy (renamed into package unnamed).
package unnamed;

public final class ContentHost {
    private ContentHost() {
    }

    /** A Box node with the modifier whose children come from content. */
    public static void host(Modifier modifier, ComposableBlock content, Composer composer, int changed) {
        ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.TOP_START, false), modifier);
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
    }
}
