/*
 * Implements many small one-argument functions in one class: the byte kind fixed at construction
 * picks which switch branch invoke runs. Branches either perform a side effect and return Unit,
 * answer a predicate with a Boolean, or return a converted value; several branches do nothing and
 * return Unit at once. Any Throwable raised in a branch is rethrown unchanged through rethrow, so
 * checked exceptions leave invoke without being declared.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class Dispatcher implements Function1 {
    public final byte kind;

    /**
     * Both arguments are ignored and kind is fixed at 19, whose branch returns Unit without
     * touching its argument.
     */
    public Dispatcher(int i, TextLayout textLayout) {
        this.kind = (byte) 19;
    }

    public Dispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The list is ignored and kind is fixed at 15, which returns TRUE for any Checkable.
     */
    public Dispatcher(ResultList resultList) {
        this.kind = (byte) 15;
    }

    /**
     * Throws th as it is; because T is inferred as an unchecked type at the call site, checked
     * exceptions such as JSONException from put escape invoke without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ModifiableNode modifiableNode;
        IdentitySet identitySet = null;
        try {
            byte kind = this.kind;
            int index = 0;
            switch (kind) {
                // Kinds 0 and 25 only check the argument: a non-Long throws ClassCastException and
                // null throws NullPointerException from getClass.
                case 0:
                    ((Long) value).getClass();
                    return Unit.INSTANCE;
                case 1:
                    LayoutNode layoutNode = (LayoutNode) value;
                    if (layoutNode instanceof ModifiableNode) {
                        modifiableNode = (ModifiableNode) layoutNode;
                    } else {
                        modifiableNode = null;
                    }
                    // Only a ModifiableNode can be flagged deactivated, so plain LayoutNodes pass
                    // silently; the problem is logged, not thrown, and Unit is still returned.
                    if (modifiableNode != null && modifiableNode.deactivated) {
                        Diagnostics.warn("Apply is called on deactivated node " + layoutNode);
                    }
                    return Unit.INSTANCE;
                case 2:
                    // TRUE for every element that is not a ComposedModifier, so a filter using
                    // this predicate keeps only those.
                    return Boolean.valueOf(!(((ModifierElement) value) instanceof ComposedModifier));
                case 3:
                    Unit unit = Unit.INSTANCE;
                    return unit;
                case 4:
                    CoroutineElement element = (CoroutineElement) value;
                    // Works as a checked downcast: elements that are not PointerInput yield null
                    // instead of throwing.
                    if (element instanceof PointerInput) {
                        return (PointerInput) element;
                    }
                    return null;
                case 5:
                    return StateFactory.of(value);
                case 6:
                    return Boolean.TRUE;
                case 7:
                    return Unit.INSTANCE;
                // Kinds 8, 9 and 10 each set one boolean key to true on the given JSONObject in
                // place, overwriting any earlier value under that key.
                case 8:
                    ((JSONObject) value).put("registrada", true);
                    return Unit.INSTANCE;
                case 9:
                    ((JSONObject) value).put("capaEnviada", true);
                    return Unit.INSTANCE;
                case 10:
                    ((JSONObject) value).put("sincronizada", true);
                    return Unit.INSTANCE;
                case 11:
                    return value;
                case 12:
                    return Unit.INSTANCE;
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    // The listener list is walked while holding ContextUtils.LOCK, and size is
                    // read once, so a listener added during the loop is not called this time; each
                    // listener receives the same value, in list order.
                    synchronized (ContextUtils.LOCK) {
                        List list = ContextUtils.listeners;
                        int size = list.size();
                        while (index < size) {
                            ((Function1) list.get(index)).invoke(value);
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    ((Checkable) value).getClass();
                    return Boolean.TRUE;
                case 16:
                    return Unit.INSTANCE;
                case 17:
                    return Unit.INSTANCE;
                case 18:
                    // Needs a list of at least two Numbers whose first and second elements become
                    // the two IntSize components; e.g. [1920, 1080] gives IntSize(1920, 1080),
                    // extra elements are ignored and a shorter list throws
                    // IndexOutOfBoundsException.
                    List dimensions = (List) value;
                    return new IntSize(((Number) dimensions.get(0)).intValue(), ((Number) dimensions.get(1)).intValue());
                case 19:
                    return Unit.INSTANCE;
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return Unit.INSTANCE;
                case 22:
                    return Unit.INSTANCE;
                case 23:
                    NodeHandle handle = (NodeHandle) value;
                    // Nothing happens for a detached handle or a closed layer.
                    if (handle.isAttached()) {
                        NodeLayer layer = handle.layer;
                        if (!layer.closed) {
                            Function1 action = handle.producer.produce();
                            // If the producer already has a current value the layer is only reset;
                            // otherwise a null action clears pending value, error and action
                            // before resetting, and a non-null action clears pending state and
                            // schedules the handle.
                            if (handle.producer.current() != null) {
                                layer.reset();
                            } else if (action == null) {
                                layer.pendingValue = null;
                                layer.pendingError = null;
                                layer.action = null;
                                layer.reset();
                            } else {
                                layer.pendingValue = null;
                                layer.pendingError = null;
                                layer.schedule(handle, 9223372034707292159L, 0L);
                                // Assigned after schedule returns, so during schedule the layer
                                // still holds its previous action.
                                layer.action = action;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 24:
                    NodeHandle handle2 = (NodeHandle) value;
                    if (handle2.isAttached()) {
                        LayoutKey layoutKey = handle2.key;
                        // Needs a non-null key and a renderer that maps it to an IdentitySet; the
                        // tracker, when present, is told of the removal before the set is detached
                        // from the layer.
                        if (layoutKey != null) {
                            NodeLayer layer2 = handle2.layer;
                            NodeMap renderer = layer2.renderer;
                            if (renderer != null) {
                                identitySet = (IdentitySet) renderer.lookup(layoutKey);
                            }
                            if (identitySet != null) {
                                Tracker tracker = layer2.tracker;
                                if (tracker != null) {
                                    tracker.onRemove(layoutKey);
                                }
                                layer2.detach(identitySet);
                                // Emptied only after detach, so detach still sees the set's
                                // contents.
                                identitySet.clear();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 25:
                    ((Long) value).getClass();
                    return Unit.INSTANCE;
                case 26:
                    return Boolean.TRUE;
                case 27:
                    SemanticsExtensions.configure((SemanticsSink) value);
                    return Unit.INSTANCE;
                case 28:
                    SemanticsSink sink = (SemanticsSink) value;
                    SemanticsProperty invisibleToUser = SemanticsPropertyKeys.invisibleToUser;
                    Unit unit2 = Unit.INSTANCE;
                    // Marks the node invisible to users by storing Unit under the invisibleToUser
                    // property; the same Unit is returned.
                    sink.set(invisibleToUser, unit2);
                    return unit2;
                // Every other kind, negative byte values included, treats the argument as a Range
                // and hands ColorMath.concat the pieces "[", start, ", ", end and ")".
                default:
                    Range range = (Range) value;
                    return ColorMath.concat("[", range.start, ", ", range.end, ")");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
