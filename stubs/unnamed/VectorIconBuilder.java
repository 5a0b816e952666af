// Stand-in for Compose UI's ImageVector.Builder (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final ArrayList<PathData> paths = new ArrayList<>();

    /** (name, default width/height dp, viewport width/height, tint, blend mode, autoMirror, $default mask). */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        // Only name, sizes, viewport and tint are kept; tintBlendMode and autoMirror are ignored
        // here, while Compose keeps both on the built ImageVector.
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (mask & 32) != 0 ? ColorUtil.UNSPECIFIED : tintColor;
    }

    /** Adds a path of nodes filled with fill (ImageVector.Builder.addPath with its defaults). */
    public static VectorIconBuilder addPath(VectorIconBuilder builder, List nodes, Brush fill) {
        // Records only nodes and fill; Compose's addPath also takes alpha, stroke and fill-type
        // settings.
        builder.paths.add(new PathData(new ArrayList<Object>(nodes), fill));
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, new ArrayList<>(paths));
    }

    public static final class PathData {
        public final List<Object> nodes;
        public final Brush fill;

        public PathData(List<Object> nodes, Brush fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }
}
