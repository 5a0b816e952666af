/*
 * Comparator that picks one of several orderings by id. Ids 0 to 4 have shared instances, and
 * other ids are built through the public constructor. The orderings cover focus traversal,
 * rectangle edges, z-index, priority, camera score, timestamps, online status and the long
 * "inicio" value of JSON records. Each case casts both arguments to the type it expects, so a
 * comparator must only receive elements of that type.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 0);
    public static final SortComparator BY_LEFT = new SortComparator((byte) 1);
    public static final SortComparator BY_Z_INDEX_DESCENDING = new SortComparator((byte) 2);
    public static final SortComparator BY_RIGHT = new SortComparator((byte) 3);
    public static final SortComparator BY_TOP = new SortComparator((byte) 4);
    public final byte id;

    public SortComparator(byte kind) {
        this.id = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.id) {
            case 0:
                {
                    FocusNode focusNode = (FocusNode) first;
                    FocusNode focusNode2 = (FocusNode) second;
                    // Nodes with a focus modifier sort before nodes without one. Two nodes with
                    // none, or with the same modifier, compare as 0.
                    boolean hasFocusModifier = GraphicsLayerMap.hasFocusModifier(focusNode);
                    int result = 0;
                    if (hasFocusModifier && GraphicsLayerMap.hasFocusModifier(focusNode2)) {
                        FocusModifier firstModifier = Tail.focusModifierOf(focusNode);
                        FocusModifier secondModifier = Tail.focusModifierOf(focusNode2);
                        if (!EqualityUtil.areEqual(firstModifier, secondModifier)) {
                            // both chains run from the root down to the node itself
                            Object[] firstChain = new FocusModifier[16];
                            // Each ancestor is inserted at index 0 by shifting the chain right, so
                            // after the walk index 0 holds the root and the node's own modifier is
                            // last. A full array grows to max(needed, twice its length), e.g. from
                            // 16 to 32 at the 17th entry.
                            int firstCount = 0;
                            for (FocusModifier current = firstModifier; current != null; current = current.getParent()) {
                                int needed = firstCount + 1;
                                if (firstChain.length < needed) {
                                    int length = firstChain.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(firstChain, 0, grown, 0, length);
                                    firstChain = grown;
                                }
                                if (firstCount != 0) {
                                    System.arraycopy(firstChain, 0, firstChain, 1, firstCount);
                                }
                                firstChain[0] = current;
                                firstCount++;
                            }
                            Object[] secondChain = new FocusModifier[16];
                            int secondCount = 0;
                            for (FocusModifier current = secondModifier; current != null; current = current.getParent()) {
                                int needed = secondCount + 1;
                                if (secondChain.length < needed) {
                                    int length = secondChain.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(secondChain, 0, grown, 0, length);
                                    secondChain = grown;
                                }
                                if (secondCount != 0) {
                                    System.arraycopy(secondChain, 0, secondChain, 1, secondCount);
                                }
                                secondChain[0] = current;
                                secondCount++;
                            }
                            // min is the last index both chains have, e.g. chains of 3 and 5
                            // entries give min 2.
                            int min = Math.min(firstCount - 1, secondCount - 1);
                            if (min >= 0) {
                                int i = 0;
                                // Walks from the root to the first index where the chains differ
                                // and orders by the focus indexes of those two modifiers. For
                                // example, [R, A, B] and [R, A, C] differ at index 2, so B and C
                                // are compared.
                                while (true) {
                                    if (!EqualityUtil.areEqual(firstChain[i], secondChain[i])) {
                                        return EqualityUtil.compare(((FocusModifier) firstChain[i]).getFocusIndex(), ((FocusModifier) secondChain[i]).getFocusIndex());
                                    }
                                    if (i == min) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                            // Reached when no index up to min differs, i.e. one chain is a prefix
                            // of the other, or when a null modifier leaves a chain empty; if fail
                            // returns, 0 is returned.
                            Debugger.fail("Could not find a common ancestor between the two FocusModifiers.");
                        }
                    } else if (GraphicsLayerMap.hasFocusModifier(focusNode)) {
                        result = -1;
                    } else if (GraphicsLayerMap.hasFocusModifier(focusNode2)) {
                        result = 1;
                    }
                    return result;
                }
            case 1:
                {
                    RectBounds bounds = ((Bounded) first).getBounds();
                    RectBounds bounds2 = ((Bounded) second).getBounds();
                    // Ascending by left edge, with ties broken by top, then bottom, then right.
                    // Float.compare orders NaN above every number.
                    int compare = Float.compare(bounds.left, bounds2.left);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds2.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds2.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds.right, bounds2.right);
                            }
                        }
                    }
                    return compare;
                }
            case 2:
                {
                    FocusModifier focusModifier = (FocusModifier) first;
                    FocusModifier focusModifier2 = (FocusModifier) second;
                    // The arguments are swapped so a higher zIndex comes first. An equal zIndex
                    // falls back to ascending hashCode, so distinct modifiers rarely compare as 0.
                    int compareValues = EqualityUtil.compare(focusModifier2.zIndex, focusModifier.zIndex);
                    return compareValues == 0 ? EqualityUtil.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : compareValues;
                }
            case 3:
                {
                    RectBounds bounds = ((Bounded) first).getBounds();
                    RectBounds bounds2 = ((Bounded) second).getBounds();
                    // Descending by right edge (second before first), then ascending top and
                    // bottom, then descending left.
                    int compare = Float.compare(bounds2.right, bounds.right);
                    if (compare == 0) {
                        compare = Float.compare(bounds.top, bounds2.top);
                        if (compare == 0) {
                            compare = Float.compare(bounds.bottom, bounds2.bottom);
                            if (compare == 0) {
                                compare = Float.compare(bounds2.left, bounds.left);
                            }
                        }
                    }
                    return compare;
                }
            case 4:
                {
                    Pair pair = (Pair) first;
                    Pair pair2 = (Pair) second;
                    // Orders pairs by the top of their first element, then by its bottom; the
                    // second element of each pair is never read.
                    int compare = Float.compare(((RectBounds) pair.first).top, ((RectBounds) pair2.first).top);
                    return compare == 0 ? Float.compare(((RectBounds) pair.first).bottom, ((RectBounds) pair2.first).bottom) : compare;
                }
            case 5:
                // Ascending priority; ids 5 and 6 give the same ordering.
                return Integer.valueOf(((PriorityItem) first).priority).compareTo(((PriorityItem) second).priority);
            case 6:
                return Integer.valueOf(((PriorityItem) first).priority).compareTo(((PriorityItem) second).priority);
            case 7:
                // Second is compared against first, so larger "inicio" values come first. optLong
                // yields 0 when the key is missing or not numeric, which places such records after
                // every positive value.
                return Long.valueOf(((JSONObject) second).optLong("inicio")).compareTo(((JSONObject) first).optLong("inicio"));
            case 8:
                // Ascending by score.
                return Float.valueOf(((CameraInfo) first).score).compareTo(((CameraInfo) second).score);
            case 9:
                // Newest timestamp first, since second is compared against first.
                return Long.valueOf(((CameraEntry) second).getTimestamp()).compareTo(((CameraEntry) first).getTimestamp());
            case 10:
                {
                    FocusModifier focusModifier = (FocusModifier) first;
                    FocusModifier focusModifier2 = (FocusModifier) second;
                    // Same as id 2 but with ascending zIndex.
                    int compareValues = EqualityUtil.compare(focusModifier.zIndex, focusModifier2.zIndex);
                    return compareValues == 0 ? EqualityUtil.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : compareValues;
                }
            case 11:
                // Like id 7, descending by "inicio", but read from each callback's meta() object.
                return Long.valueOf(((RecordCallback) second).meta().optLong("inicio")).compareTo(((RecordCallback) first).meta().optLong("inicio"));
            case 12:
                // Online devices come first: when first is online and second is not,
                // false.compareTo(true) gives -1.
                return Boolean.valueOf(((DeviceInfo) second).online).compareTo(((DeviceInfo) first).online);
            default:
                // Every id from 13 up lands here and sorts by the node's json "inicio" value,
                // largest first.
                return Long.valueOf(((PathNode) second).json.optLong("inicio")).compareTo(((PathNode) first).json.optLong("inicio"));
        }
    }
}
