// Stand-in for Compose ui.text's resolved-typeface cache entry (renamed into package unnamed).
package unnamed;

public final class eb {
    public final Object c;

    public eb(Object result, eb next) {
        this.c = result instanceof yo1 ? ((yo1) result).e : result;
    }
}
