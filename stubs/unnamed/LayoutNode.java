// Stand-in for Compose UI's LayoutNode (renamed into package unnamed).
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * A node of the layout tree the composer builds (first version by the runtime helper, kept API:
 * the no-argument constructor (createNode is given NodeFactories.LAYOUT_NODE), children/parent, replaceChildren, constraints(...),
 * measure(long), place(int, int), draw(Canvas), hitTest(MotionEvent), width/height).
 *
 * The node's modifier becomes a chain of modifier nodes (one per element, outermost first) and a
 * chain of coordinators (NodeWrapper): a ModifiedLayoutNode for each layout node (padding, size,
 * insets, scroll), a DrawNodeWrapper for each draw or pointer node (background, clip, border,
 * clickable), and the InnerNodeWrapper that runs measurePolicy over the children. measure goes
 * down that chain, placement runs each link's placement block, draw and hit tests walk it.
 */
public class LayoutNode implements MeasurableItem {
    /** Pixels per dp and font scale of the host; the host sets them from its resources. */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static float fontScale = Resources.getSystem().getConfiguration().fontScale;
    /** The window insets (left, top, right, bottom, px) the host last received. */
    public static final int[] windowInsets = new int[4];

    public final ArrayList<LayoutNode> children = new ArrayList<>();
    public final NodeChain chain = new NodeChain(this);
    public LayoutNode parent;
    public int width;
    public int height;
    public int x;
    public int y;

    public MeasurePolicy measurePolicy = IntrinsicMeasurePolicy.undefined;
    public Modifier modifier = ContextKeys.INSTANCE;
    public Object lookaheadRoot;
    /** Set on the root by the host. */
    public Owner owner;
    /** Parent data from the modifier (weight, alignment in a Box), or null. */
    public Object parentData;

    /** Modifier nodes, outermost first. */
    public final ArrayList<LayoutModifierNode> nodes = new ArrayList<>();
    private InnerNodeWrapper inner;
    private NodeWrapper outer;
    private boolean placed;
    private static boolean measuring;

    // Touch state of the current gesture (on the root).
    private HitResult downHit;
    private float downY;
    private float lastY;
    private boolean dragging;

    public LayoutNode() {
        inner = new InnerNodeWrapper(this);
        outer = inner;
    }

    // ---- tree ----

    /** Makes nodes this node's children, in order (the composer calls it after each pass). */
    public void replaceChildren(List<LayoutNode> nodes) {
        if (children.equals(nodes)) {
            return;
        }
        for (LayoutNode c : children) {
            if (c.parent == this) {
                c.parent = null;
            }
        }
        children.clear();
        children.addAll(nodes);
        for (LayoutNode c : children) {
            c.parent = this;
        }
        requestRemeasure();
    }

    public final void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        requestRemeasure();
    }

    /** Rebuilds the modifier-node and coordinator chains from the modifier. */
    public final void setModifier(Modifier modifier) {
        this.modifier = modifier == null ? ContextKeys.INSTANCE : modifier;
        // Every call detaches all old nodes and builds new ones from the elements. Compose instead
        // diffs the old and new element lists and updates the nodes it can keep.
        for (LayoutModifierNode n : nodes) {
            n.onDetach();
        }
        nodes.clear();
        final ArrayList<ModifierElement> elements = new ArrayList<>();
        this.modifier.foldIn(new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                elements.add((ModifierElement) element);
                return acc;
            }
        }, null);
        Object data = null;
        for (ModifierElement e : elements) {
            data = e.modifyParentData(data);
            LayoutModifierNode n = e.create();
            if (n != null) {
                n.layoutNode = this;
                nodes.add(n);
            }
        }
        parentData = data;
        int aggregate = 0;
        NodeWrapper w = inner;
        inner.wrappedBy = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            LayoutModifierNode n = nodes.get(i);
            n.child = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            n.parent = i > 0 ? nodes.get(i - 1) : null;
            aggregate |= n.kindMask;
            n.aggregateMask = aggregate;
            NodeWrapper link;
            // Draw and pointer nodes get a coordinator link of their own here. In Compose only
            // layout modifier nodes get a coordinator; each other node shares the coordinator of
            // the nearest layout node inward, or the inner coordinator.
            if (n instanceof DrawModifierNode) {
                link = new ModifiedLayoutNode(this, (DrawModifierNode) n);
            } else if (n instanceof DrawModifier || n instanceof PointerNode) {
                link = new DrawNodeWrapper(this, n);
            } else {
                continue;
            }
            n.coordinator = link;
            link.wrapped = w;
            w.wrappedBy = link;
            link.wrappedBy = null;
            w = link;
        }
        outer = w;
        for (LayoutModifierNode n : nodes) {
            n.onAttach();
        }
        requestRemeasure();
    }

    public final NodeWrapper outerWrapper() {
        return outer;
    }

    public final NodeWrapper innerWrapper() {
        return inner;
    }

    public final boolean isPlaced() {
        return placed;
    }

    /** Called by the outermost link when it is placed. */
    final void markPlaced(long position) {
        placed = true;
        x = PackedSize.x(position);
        y = PackedSize.y(position);
    }

    /** Asks the host (through the root's owner) for a new layout pass; ignored while measuring. */
    public final void requestRemeasure() {
        if (measuring) {
            return;
        }
        LayoutNode n = this;
        while (n.parent != null) {
            n = n.parent;
        }
        if (n.owner != null) {
            n.owner.requestLayout();
        }
    }

    /** Compose's invalidateMeasurement(node): asks for a new layout pass of the node's tree. */
    public static void requestRemeasure(LayoutModifierNode node) {
        if (node.layoutNode != null) {
            node.layoutNode.requestRemeasure();
        }
    }

    // ---- measure and place ----

    @Override
    public Object getParentData() {
        return parentData;
    }

    /** Measures this node and its subtree within constraints; sets width and height. */
    @Override
    public MeasuredItem measure(long constraints) {
        boolean outerMost = !measuring;
        measuring = true;
        try {
            placed = false;
            // Insets nodes get onAttach again on every measure, as well as when attached. Compose
            // calls onAttach only once per attachment.
            for (LayoutModifierNode n : nodes) {
                if (n instanceof InsetsNodeBase) {
                    ((InsetsNodeBase) n).onAttach();
                }
            }
            MeasuredPlaceable result = outer.measure(constraints);
            width = result.width;
            height = result.height;
            return result;
        } finally {
            if (outerMost) {
                measuring = false;
            }
        }
    }

    /** Places this node at (x, y) of its parent (the root: of the host view). */
    public void place(int x, int y) {
        outer.placeAt(PackedSize.pack(x, y), 0.0f, null);
    }

    // ---- draw ----

    /** Draws this node and its subtree, with the canvas at the parent's origin. */
    public void draw(Canvas canvas) {
        CanvasPainter painter = new CanvasPainter();
        painter.canvas = canvas;
        outer.drawInternal(painter, null);
        if (parent == null) {
            for (LayoutNode o : overlays()) {
                long at = o.parent.inner.positionInRoot();
                canvas.save();
                canvas.translate(PackedSize.x(at), PackedSize.y(at));
                o.outer.drawInternal(painter, null);
                canvas.restore();
            }
        }
    }

    /**
     * A measure policy that is also an Overlay (a dialog's window) is drawn above the whole tree
     * and takes touches first, at the place its parent gives it.
     */
    public interface Overlay {
    }

    public final boolean isOverlay() {
        return measurePolicy instanceof Overlay;
    }

    /** The placed overlay nodes of this tree, in drawing order. */
    public final List<LayoutNode> overlays() {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode c : children) {
            if (c.placed) {
                if (c.isOverlay()) {
                    out.add(c);
                }
                out.addAll(c.overlays());
            }
        }
        return out;
    }

    // ---- hit testing and touch ----

    /** Hit-tests a point given in the parent's coordinates. */
    public final HitResult hitTest(float px, float py) {
        HitResult result = new HitResult();
        if (parent == null) {
            List<LayoutNode> tops = overlays();
            for (int i = tops.size() - 1; i >= 0; i--) {
                LayoutNode o = tops.get(i);
                long at = o.outer.positionInRoot();
                float ox = px - PackedSize.x(at);
                float oy = py - PackedSize.y(at);
                if (ox >= 0 && oy >= 0 && ox < o.outer.width && oy < o.outer.height) {
                    o.outer.hitTest(ox, oy, result);
                    return result;
                }
            }
        }
        float lx = px - outer.x();
        float ly = py - outer.y();
        if (placed && lx >= 0 && ly >= 0 && lx < outer.width && ly < outer.height) {
            outer.hitTest(lx, ly, result);
        }
        return result;
    }

    /**
     * Delivers a touch event (coordinates in the parent's space). A press and release without a
     * drag clicks the innermost clickable under the press, or focuses the text field there; a
     * vertical drag scrolls the innermost scroll container. True when the event was used.
     */
    public boolean hitTest(MotionEvent event) {
        float ex = event.getX();
        float ey = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downHit = hitTest(ex, ey);
                downY = ey;
                lastY = ey;
                dragging = false;
                return downHit.click != null || downHit.field != null || !downHit.scrolls.isEmpty();
            case MotionEvent.ACTION_MOVE:
                if (downHit == null) {
                    return false;
                }
                if (!dragging && Math.abs(ey - downY) > 8 * density) {
                    dragging = true;
                }
                if (dragging && !downHit.scrolls.isEmpty()) {
                    // Nested scrolling: outer containers may take the move first (a sheet
                    // expanding), then the innermost scrolls and what it leaves goes outward.
                    float delta = lastY - ey;
                    for (ScrollState s : downHit.scrolls) {
                        delta -= s.preScroll(delta);
                    }
                    for (int i = downHit.scrolls.size() - 1; i >= 0 && delta != 0f; i--) {
                        delta -= downHit.scrolls.get(i).scrollBy(delta);
                    }
                    requestRemeasure();
                }
                lastY = ey;
                return true;
            case MotionEvent.ACTION_UP: {
                HitResult hit = downHit;
                downHit = null;
                if (hit == null) {
                    return false;
                }
                if (!dragging) {
                    if (hit.click != null) {
                        hit.click.invoke();
                        return true;
                    }
                    if (hit.field != null) {
                        TextInputSession.focus(hit.field);
                        return true;
                    }
                    TextInputSession.focus(null);
                }
                for (ScrollState s : hit.scrolls) {
                    s.release();
                }
                return dragging;
            }
            case MotionEvent.ACTION_CANCEL:
                downHit = null;
                return false;
            default:
                return false;
        }
    }

    // ---- queries (used by the host's test hooks) ----

    /** Adds the texts drawn in this subtree, in drawing order. */
    public final void collectTexts(List<String> out) {
        if (measurePolicy instanceof TextPolicy) {
            out.add(((TextPolicy) measurePolicy).text);
        } else if (measurePolicy instanceof TextFieldPolicy) {
            TextFieldPolicy f = (TextFieldPolicy) measurePolicy;
            out.add(f.displayText());
        }
        for (LayoutNode c : children) {
            if (c.placed) {
                c.collectTexts(out);
            }
        }
    }

    /** The first placed node in this subtree whose text or placeholder equals text, or null. */
    public final LayoutNode findText(String text) {
        ArrayList<LayoutNode> found = new ArrayList<>();
        findTexts(text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds the placed nodes in this subtree whose text or placeholder equals text, in drawing order. */
    public final void findTexts(String text, List<LayoutNode> out) {
        if (measurePolicy instanceof TextPolicy && text.equals(((TextPolicy) measurePolicy).text)) {
            out.add(this);
        }
        if (measurePolicy instanceof TextFieldPolicy) {
            TextFieldPolicy f = (TextFieldPolicy) measurePolicy;
            if (text.equals(f.placeholder) || text.equals(f.state.text)) {
                out.add(this);
            }
        }
        for (LayoutNode c : children) {
            if (c.placed) {
                c.findTexts(text, out);
            }
        }
    }

    /** The first placed text field in this subtree whose placeholder (label) equals label, or null. */
    public final LayoutNode findField(String label) {
        if (measurePolicy instanceof TextFieldPolicy && label.equals(((TextFieldPolicy) measurePolicy).placeholder)) {
            return this;
        }
        for (LayoutNode c : children) {
            if (c.placed) {
                LayoutNode found = c.findField(label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text field state of a node found by findField. */
    public final TextFieldState fieldState() {
        return measurePolicy instanceof TextFieldPolicy ? ((TextFieldPolicy) measurePolicy).state : null;
    }

    /** The centre of this node in root coordinates, packed x << 32 | y. */
    public final long centerInRoot() {
        long p = inner.positionInRoot();
        return PackedSize.pack(PackedSize.x(p) + inner.width / 2, PackedSize.y(p) + inner.height / 2);
    }
}
