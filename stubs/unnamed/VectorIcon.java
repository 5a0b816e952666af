// Stand-in for Compose UI's ImageVector (renamed into package unnamed).
package unnamed;

import android.graphics.Path;

import java.util.List;

/** A vector image: default size (dp), viewport, and filled paths of path nodes. */
public final class VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final List<VectorIconBuilder.PathData> paths;

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, List<VectorIconBuilder.PathData> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.paths = paths;
    }

    /**
     * An android Path for a list of path nodes (the kotlin path-builder nodes: MoveNode, LineNode,
     * RelativeLineNode, Horizontal/VerticalLineNode and relatives, CurveNode, RelativeCurveNode,
     * RelativeReflectiveCurveNode, RelativeQuadNode, CloseNode; PathNode is a relative move).
     */
    public static Path toPath(List nodes) {
        Path path = new Path();
        float cx = 0;
        float cy = 0;
        float sx = 0;
        float sy = 0;
        // Second control point of the last cubic, for reflective curves.
        float rx = 0;
        float ry = 0;
        boolean lastCubic = false;
        // Node kinds not tested below add no segment and clear lastCubic, while Compose's path
        // parser draws every node kind, including arcs and absolute quads.
        for (Object n : nodes) {
            boolean cubic = false;
            if (n instanceof MoveNode) {
                MoveNode m = (MoveNode) n;
                cx = m.x;
                cy = m.y;
                sx = cx;
                sy = cy;
                path.moveTo(cx, cy);
            } else if (n instanceof PathNode) {
                PathNode m = (PathNode) n;
                cx += m.dx;
                cy += m.dy;
                sx = cx;
                sy = cy;
                path.moveTo(cx, cy);
            } else if (n instanceof LineNode) {
                LineNode l = (LineNode) n;
                cx = l.x;
                cy = l.y;
                path.lineTo(cx, cy);
            } else if (n instanceof RelativeLineNode) {
                RelativeLineNode l = (RelativeLineNode) n;
                cx += l.dx;
                cy += l.dy;
                path.lineTo(cx, cy);
            } else if (n instanceof HorizontalLineNode) {
                cx = ((HorizontalLineNode) n).x;
                path.lineTo(cx, cy);
            } else if (n instanceof RelativeHorizontalLineNode) {
                cx += ((RelativeHorizontalLineNode) n).dx;
                path.lineTo(cx, cy);
            } else if (n instanceof VerticalLineNode) {
                cy = ((VerticalLineNode) n).y;
                path.lineTo(cx, cy);
            } else if (n instanceof RelativeVerticalLineNode) {
                cy += ((RelativeVerticalLineNode) n).dy;
                path.lineTo(cx, cy);
            } else if (n instanceof CurveNode) {
                CurveNode c = (CurveNode) n;
                path.cubicTo(c.x1, c.y1, c.x2, c.y2, c.x3, c.y3);
                rx = c.x2;
                ry = c.y2;
                cx = c.x3;
                cy = c.y3;
                cubic = true;
            } else if (n instanceof RelativeCurveNode) {
                RelativeCurveNode c = (RelativeCurveNode) n;
                path.cubicTo(cx + c.dx1, cy + c.dy1, cx + c.dx2, cy + c.dy2, cx + c.dx3, cy + c.dy3);
                rx = cx + c.dx2;
                ry = cy + c.dy2;
                cx += c.dx3;
                cy += c.dy3;
                cubic = true;
            } else if (n instanceof RelativeReflectiveCurveNode) {
                RelativeReflectiveCurveNode c = (RelativeReflectiveCurveNode) n;
                float x1 = lastCubic ? 2 * cx - rx : cx;
                float y1 = lastCubic ? 2 * cy - ry : cy;
                path.cubicTo(x1, y1, cx + c.dx1, cy + c.dy1, cx + c.dx2, cy + c.dy2);
                rx = cx + c.dx1;
                ry = cy + c.dy1;
                cx += c.dx2;
                cy += c.dy2;
                cubic = true;
            } else if (n instanceof RelativeQuadNode) {
                RelativeQuadNode q = (RelativeQuadNode) n;
                path.quadTo(cx + q.dx1, cy + q.dy1, cx + q.dx2, cy + q.dy2);
                cx += q.dx2;
                cy += q.dy2;
            } else if (n instanceof CloseNode) {
                path.close();
                cx = sx;
                cy = sy;
            }
            lastCubic = cubic;
        }
        return path;
    }
}
