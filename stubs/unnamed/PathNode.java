// Stand-in for Compose UI vector's PathNode.RelativeMoveTo (renamed into package unnamed; the same name is also used for a recording list item).
package unnamed;

public final class PathNode {
    public final float dx;
    public final float dy;
    /** The item's path data, read by VectorConverterFactory kind 12. */
    public Object path;
    /** As a recording list item: the recording's JSON (SortComparator's default order reads "inicio"). */
    public org.json.JSONObject json;
    /** As a recording list item: whether the phone's copy was deleted (meta.json's apagadoLocal). */
    public boolean apagadoLocal;

    public PathNode(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public PathNode(org.json.JSONObject json, boolean apagadoLocal) {
        this(0.0f, 0.0f);
        this.json = json;
        this.apagadoLocal = apagadoLocal;
    }
}
