// Stand-in for Compose runtime's Composer (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function2;

/**
 * The one composer. It keeps a real positional slot table: a tree of groups, each with its key,
 * its remembered slots and its child groups, matched by key and position on every pass. Every
 * pass recomposes from the root (shouldExecute is always true and endRestartGroup returns no
 * scope), so the restart lambdas the composables register are never needed. Slot values that are
 * remember observers (effects, flow collectors, coroutine scopes) are told when they enter and
 * leave the table, after the pass. Node groups own a LayoutNode; when a node group ends, the
 * nodes of its child groups become the node's children, in composition order.
 */
public class Composer {
    static final int NODE_KEY = 125;

    /** A group of the slot table. */
    static final class Group {
        final int key;
        final Object objectKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        LayoutNode node;
        CompositionContext locals;
        int slotCursor;
        int childCursor;
        boolean fresh;
        long savedHash;

        Group(int key, Object objectKey, boolean isNode) {
            this.key = key;
            this.objectKey = objectKey;
            this.isNode = isNode;
        }
    }

    /** True while the current group was created in this pass (its slots read empty). */
    public boolean inserting;
    /** Hash of the keys of the open groups, as Compose's compound key hash. */
    public long compoundKeyHash;
    /** The coroutine context that effects launched from this composition run in. */
    public EffectContext effectContext;

    /** The change list: operations (side effects) applied after the pass. */
    public static final class ChangeList {
        public final OperationStack operations = new OperationStack();
    }

    public static final class ChangeWriter {
        public final ChangeList changes = new ChangeList();
    }

    public final ChangeWriter changeWriter = new ChangeWriter();

    private final Group root;
    private final ArrayList<Group> stack = new ArrayList<>();
    private Group current;
    private CompositionContext rootLocals;
    private final ArrayList<Object> toRemember = new ArrayList<>();
    private final ArrayList<Object> toForget = new ArrayList<>();
    private boolean composing;

    public Composer(LayoutNode rootNode, CompositionContext locals, EffectContext effectContext) {
        this.root = new Group(0, null, true);
        this.root.node = rootNode;
        this.rootLocals = locals;
        this.effectContext = effectContext;
    }

    public final boolean isComposing() {
        return composing;
    }

    public final void setRootLocals(CompositionContext locals) {
        this.rootLocals = locals;
    }

    /**
     * Runs one full pass: content is invoked as the root's only child, then the node tree is
     * brought in line and remember observers and side effects are dispatched.
     */
    public final void compose(Function2 content) {
        if (composing) {
            throw new IllegalStateException("Composition is already running");
        }
        composing = true;
        try {
            stack.clear();
            current = root;
            root.slotCursor = 0;
            root.childCursor = 0;
            root.locals = rootLocals;
            inserting = root.fresh;
            compoundKeyHash = 0;
            if (content != null) {
                content.invoke(this, Integer.valueOf(0));
            }
            if (!stack.isEmpty()) {
                throw new IllegalStateException("Unbalanced groups: " + stack.size() + " still open");
            }
            finishGroup(root);
        } finally {
            composing = false;
        }
        dispatchObservers();
    }

    /** Forgets every slot (the composition is gone). */
    public final void dispose() {
        disposeGroup(root);
        root.slots.clear();
        root.children.clear();
        if (root.node != null) {
            root.node.replaceChildren(new ArrayList<LayoutNode>());
        }
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<Object> forget = new ArrayList<>(toForget);
        ArrayList<Object> remember = new ArrayList<>(toRemember);
        toForget.clear();
        toRemember.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            Object o = forget.get(i);
            if (remember.remove(o)) {
                continue;
            }
            ((RememberObserver) o).onForgotten();
        }
        for (Object o : remember) {
            ((RememberObserver) o).onRemembered();
        }
        changeWriter.changes.operations.drain();
    }

    // ---- groups ----

    private void start(int key, Object objectKey, boolean isNode) {
        Group parent = current;
        Group g = null;
        if (!parent.fresh) {
            for (int i = parent.childCursor; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.objectKey, objectKey)) {
                    g = c;
                    if (i != parent.childCursor) {
                        parent.children.remove(i);
                        parent.children.add(parent.childCursor, g);
                    }
                    break;
                }
            }
        }
        if (g == null) {
            g = new Group(key, objectKey, isNode);
            g.fresh = true;
            parent.children.add(parent.childCursor, g);
        }
        parent.childCursor++;
        stack.add(parent);
        g.slotCursor = 0;
        g.childCursor = 0;
        g.locals = parent.locals;
        g.savedHash = compoundKeyHash;
        // Only the int key is mixed in; when a group has an object key, Compose's composer hashes
        // that key instead, so keyed siblings sharing a key get equal hashes here.
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ (long) key;
        current = g;
        inserting = g.fresh;
    }

    private void endCurrent() {
        Group g = current;
        if (stack.isEmpty()) {
            throw new IllegalStateException("end() without a matching start");
        }
        finishGroup(g);
        compoundKeyHash = g.savedHash;
        current = stack.remove(stack.size() - 1);
        inserting = current.fresh;
    }

    private void finishGroup(Group g) {
        // Slots and groups the pass did not reach this time leave the composition.
        while (g.slots.size() > g.slotCursor) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > g.childCursor) {
            disposeGroup(g.children.remove(g.children.size() - 1));
        }
        if (g.isNode && g.node != null) {
            ArrayList<LayoutNode> nodes = new ArrayList<>();
            collectNodes(g, nodes);
            g.node.replaceChildren(nodes);
        }
        g.fresh = false;
    }

    private static void collectNodes(Group g, List<LayoutNode> out) {
        for (Group c : g.children) {
            if (c.isNode) {
                if (c.node != null) {
                    out.add(c.node);
                }
            } else {
                collectNodes(c, out);
            }
        }
    }

    private void disposeGroup(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            disposeGroup(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            if (!toRemember.remove(v)) {
                toForget.add(v);
            }
        }
    }

    public final void startRestartGroup(int key) {
        start(key, null, false);
    }

    /** Always null: the whole composition is recomposed from the root on each change. */
    public final RestartScope endRestartGroup() {
        endCurrent();
        return null;
    }

    public final void startReplaceGroup(int key) {
        start(key, null, false);
    }

    /** The low-level start: key, an object key (data) and an aux value (unused). */
    public final void startGroup(int key, int objectKeyHash, Object objectKey, Object aux) {
        start(key, objectKey, false);
    }

    /** Ends the innermost group; isNode tells a node group (true) from a plain one. */
    public final void end(boolean isNode) {
        if (current.isNode != isNode) {
            throw new IllegalStateException("end(" + isNode + ") closes a " + (current.isNode ? "node" : "plain") + " group");
        }
        endCurrent();
    }

    /** Full recomposition: every composable body runs on every pass. */
    public final boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as it is. */
    public final void skipToGroupEnd() {
        current.slotCursor = current.slots.size();
        current.childCursor = current.children.size();
    }

    /** Opens the group where a composable computes its parameter defaults. */
    public final void startDefaults() {
        start(-127, null, false);
    }

    public final void endDefaults() {
        end(false);
    }

    /** Whether defaults must be recomputed: always, as every pass recomposes everything. */
    public final boolean getDefaultsInvalid() {
        return true;
    }

    // ---- nodes ----

    public final void startReusableNode() {
        start(NODE_KEY, null, true);
    }

    /**
     * Creates the node of the current (new) node group. A factory that is a Supplier makes it;
     * anything else gets a plain LayoutNode.
     */
    public final void createNode(Object factory) {
        Object made = factory instanceof Supplier ? ((Supplier<?>) factory).get() : null;
        current.node = made instanceof LayoutNode ? (LayoutNode) made : new LayoutNode();
    }

    public final void useNode() {
        if (current.node == null) {
            current.node = new LayoutNode();
        }
    }

    /** The node of the innermost open node group (where node setters apply). */
    public final LayoutNode currentNode() {
        if (current.isNode && current.node != null) {
            return current.node;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i);
            if (g.isNode && g.node != null) {
                return g.node;
            }
        }
        return null;
    }

    // ---- slots ----

    private Object nextSlot() {
        Group g = current;
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(EmptySlot.EMPTY);
        g.slotCursor++;
        return EmptySlot.EMPTY;
    }

    private void writeSlot(Object value) {
        Group g = current;
        int index = g.slotCursor - 1;
        Object old = g.slots.set(index, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                toRemember.add(value);
            }
        }
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    /** A value kept by changed(): only compared, never remembered (a RememberObserver in it is not told). */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    public final boolean changed(Object value) {
        Object prev = nextSlot();
        if (prev instanceof Compared && Objects.equals(((Compared) prev).value, value)) {
            return false;
        }
        // The slot keeps a Compared wrapper, not the value itself; Compose's composer stores the
        // raw value, so a later rememberedValue() read of that slot would return it.
        writeSlot(new Compared(value));
        return true;
    }

    public final boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public final boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public final boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public final boolean changedInstance(Object value) {
        Object prev = nextSlot();
        if (prev instanceof Compared && ((Compared) prev).value == value) {
            return false;
        }
        writeSlot(new Compared(value));
        return true;
    }

    // ---- composition locals ----

    public final CompositionContext currentLocalMap() {
        CompositionContext locals = current.locals;
        return locals != null ? locals : CompositionContext.EMPTY;
    }

    /** Opens a group whose content sees the given locals on top of the current ones. */
    public final void startProviders(Object[] keysAndValues) {
        CompositionContext outer = currentLocalMap();
        start(201, null, false);
        current.locals = outer.plus(keysAndValues);
    }

    public final void endProviders() {
        end(false);
    }

    public final Object consume(Object local) {
        return currentLocalMap().get(local);
    }
}
