package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * One comparator type serves many orders. The id picks the order, and the arguments must match
 * that case's type.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 0);
    public static final SortComparator BY_LEFT = new SortComparator((byte) 1);
    public static final SortComparator BY_Z_INDEX_DESCENDING = new SortComparator((byte) 2);
    public static final SortComparator BY_RIGHT = new SortComparator((byte) 3);
    public static final SortComparator BY_TOP = new SortComparator((byte) 4);
    public final byte id;

    public SortComparator(byte b) {
        this.id = b;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                {
                    FocusNode focusNode = (FocusNode) obj;
                    FocusNode focusNode2 = (FocusNode) obj2;
                    boolean hasFocusModifier = GraphicsLayerMap.hasFocusModifier(focusNode);
                    int result = 0;
                    // Nodes with a focus modifier sort first, and two nodes without one compare as
                    // equal.
                    if (hasFocusModifier && GraphicsLayerMap.hasFocusModifier(focusNode2)) {
                        FocusModifier focusModifierOf = Tail.focusModifierOf(focusNode);
                        FocusModifier focusModifierOf2 = Tail.focusModifierOf(focusNode2);
                        if (!EqualityUtil.areEqual(focusModifierOf, focusModifierOf2)) {
                            // both chains run from the root down to the node itself
                            Object[] ancestorsOrSelf = new FocusModifier[16];
                            int count = 0;
                            // Inserting at index 0 while walking up through parents puts the root
                            // first.
                            for (FocusModifier current = focusModifierOf; current != null; current = current.getParent()) {
                                int needed = count + 1;
                                if (ancestorsOrSelf.length < needed) {
                                    int length = ancestorsOrSelf.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(ancestorsOrSelf, 0, grown, 0, length);
                                    ancestorsOrSelf = grown;
                                }
                                if (count != 0) {
                                    System.arraycopy(ancestorsOrSelf, 0, ancestorsOrSelf, 1, count);
                                }
                                ancestorsOrSelf[0] = current;
                                count++;
                            }
                            Object[] ancestorsOrSelf2 = new FocusModifier[16];
                            int count2 = 0;
                            for (FocusModifier current = focusModifierOf2; current != null; current = current.getParent()) {
                                int needed = count2 + 1;
                                if (ancestorsOrSelf2.length < needed) {
                                    int length = ancestorsOrSelf2.length;
                                    Object[] grown = new Object[Math.max(needed, length * 2)];
                                    System.arraycopy(ancestorsOrSelf2, 0, grown, 0, length);
                                    ancestorsOrSelf2 = grown;
                                }
                                if (count2 != 0) {
                                    System.arraycopy(ancestorsOrSelf2, 0, ancestorsOrSelf2, 1, count2);
                                }
                                ancestorsOrSelf2[0] = current;
                                count2++;
                            }
                            // The first differing ancestor decides, by focus index. For example,
                            // chains R,A,B and R,C differ at index 1, so A and C are compared. If
                            // one chain is a prefix of the other, a message is logged and 0 is
                            // returned.
                            int min = Math.min(count - 1, count2 - 1);
                            if (min >= 0) {
                                int i = 0;
                                while (true) {
                                    if (!EqualityUtil.areEqual(ancestorsOrSelf[i], ancestorsOrSelf2[i])) {
                                        return EqualityUtil.compare(((FocusModifier) ancestorsOrSelf[i]).getFocusIndex(), ((FocusModifier) ancestorsOrSelf2[i]).getFocusIndex());
                                    }
                                    if (i == min) {
                                        break;
                                    }
                                    i++;
                                }
                            }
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
                    RectBounds bounds = ((Bounded) obj).getBounds();
                    RectBounds bounds2 = ((Bounded) obj2).getBounds();
                    // Sorts ascending by left, then by top, bottom and right.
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
                    FocusModifier focusModifier = (FocusModifier) obj;
                    FocusModifier focusModifier2 = (FocusModifier) obj2;
                    // Higher zIndex comes first, with ties broken by hashCode.
                    int compareValues = EqualityUtil.compare(focusModifier2.zIndex, focusModifier.zIndex);
                    return compareValues == 0 ? EqualityUtil.compare(focusModifier.hashCode(), focusModifier2.hashCode()) : compareValues;
                }
            case 3:
                {
                    RectBounds bounds = ((Bounded) obj).getBounds();
                    RectBounds bounds2 = ((Bounded) obj2).getBounds();
                    // This mirrors BY_LEFT: right descending, then top and bottom ascending, then
                    // left descending.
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
                    Pair pair = (Pair) obj;
                    Pair pair2 = (Pair) obj2;
                    // Only the first bounds are compared, by top and then by bottom.
                    int compare = Float.compare(((RectBounds) pair.first).top, ((RectBounds) pair2.first).top);
                    return compare == 0 ? Float.compare(((RectBounds) pair.first).bottom, ((RectBounds) pair2.first).bottom) : compare;
                }
            case 5:
                // Lower priority values come first.
                return Integer.valueOf(((PriorityItem) obj).priority).compareTo(((PriorityItem) obj2).priority);
            case 6:
                return Integer.valueOf(((PriorityItem) obj).priority).compareTo(((PriorityItem) obj2).priority);
            case 7:
                // The newest "inicio" comes first. optLong gives 0 for a missing key, so such
                // entries sort after positive values.
                return Long.valueOf(((JSONObject) obj2).optLong("inicio")).compareTo(((JSONObject) obj).optLong("inicio"));
            case 8:
                // Lower score comes first.
                return Float.valueOf(((CameraInfo) obj).score).compareTo(((CameraInfo) obj2).score);
            case 9:
                // Later timestamps come first.
                return Long.valueOf(((CameraEntry) obj2).getTimestamp()).compareTo(((CameraEntry) obj).getTimestamp());
            case 10:
                {
                    FocusModifier focusModifier3 = (FocusModifier) obj;
                    FocusModifier focusModifier4 = (FocusModifier) obj2;
                    // Same as BY_Z_INDEX_DESCENDING, but lower zIndex comes first.
                    int compareValues2 = EqualityUtil.compare(focusModifier3.zIndex, focusModifier4.zIndex);
                    return compareValues2 == 0 ? EqualityUtil.compare(focusModifier3.hashCode(), focusModifier4.hashCode()) : compareValues2;
                }
            case 11:
                return Long.valueOf(((RecordCallback) obj2).meta().optLong("inicio")).compareTo(((RecordCallback) obj).meta().optLong("inicio"));
            case 12:
                // Active devices sort before inactive ones.
                return Boolean.valueOf(((DeviceInfo) obj2).online).compareTo(((DeviceInfo) obj).online);
            default:
                // Also descending by "inicio", read from each node's json.
                return ((Comparable) Long.valueOf(((PathNode) obj2).json.optLong("inicio")))
                        .compareTo((Object) Long.valueOf(((PathNode) obj).json.optLong("inicio")));
        }
    }
}
