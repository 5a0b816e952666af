// Stand-in for an item of Compose foundation's text context menu (a: its key): only what the first-commit files call.
package unnamed;

public final class b8 {
    public Object a;
}
