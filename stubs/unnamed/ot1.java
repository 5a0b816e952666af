// Stand-in for Compose foundation's WindowInsetsHolder (t: consumes; r, s: the ime insets and its animation source): only what the first-commit files call.
package unnamed;

public final class ot1 {
    public boolean t;
    public final MutableState r = ComposeStateFactory.mutableStateOf(null);
    public final MutableState s = ComposeStateFactory.mutableStateOf(null);

    public static void b(ot1 holder, kt1 insets) {
    }
}
