package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Everything Layoutable asks for is answered by measureResult, so layouts sharing a measureResult report the
 * same alignment lines, font, height and width.
 */
public final class TextLayout implements Layoutable {
    public final boolean canScrollForward;
    public final boolean remeasureNeeded;
    public final int baseline;
    public final int flags;
    public final int viewportEndOffset;
    public final int lineCount;
    public final int firstVisibleItemScrollOffset;
    public final int padding;
    public final int viewportStartOffset;
    public final List visibleItemsInfo;
    public final TextLine firstVisibleItem;
    public final Layoutable measureResult;
    public final Context2 coroutineScope;
    public final Alignment orientation;
    public final LayoutParams density;
    public final long childConstraints;
    public final float consumedScroll;
    public final float scrollBackAmount;

    public TextLayout(
            TextLine firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, Layoutable measureResult, float scrollBackAmount,
            boolean remeasureNeeded, Context2 coroutineScope, LayoutParams density, long childConstraints, int lineCount,
            List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int flags, Alignment orientation, int baseline, int padding) {
        this.firstVisibleItem = firstVisibleItem;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.measureResult = measureResult;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.coroutineScope = coroutineScope;
        this.density = density;
        this.childConstraints = childConstraints;
        this.lineCount = lineCount;
        this.visibleItemsInfo = visibleItemsInfo;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.flags = flags;
        this.orientation = orientation;
        this.baseline = baseline;
        this.padding = padding;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final Function2 getFont() {
        return this.measureResult.getFont();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final Function1 getStart() {
        return this.measureResult.getStart();
    }

    @Override
    public final Function1 getEnd() {
        return this.measureResult.getEnd();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    /**
     * Returns null with nothing changed when remeasureNeeded, when visibleItemsInfo is empty, when firstVisibleItem is null, when
     * the new firstVisibleItemScrollOffset leaves [0, getSize()), when an end line is pinned, or when the move exceeds
     * viewportStartOffset or viewportEndOffset.
     */
    public final TextLayout shift(int delta, boolean mutate) {
        if (this.remeasureNeeded) return null;
        List list = this.visibleItemsInfo;
        if (list.isEmpty()) return null;
        TextLine firstVisibleItem = this.firstVisibleItem;
        if (firstVisibleItem == null) return null;
        int count = firstVisibleItem.getSize();
        // The offset moves against the lines: offset 5 with delta 2 gives 3, while each line start
        // grows by 2.
        int newOffset = this.firstVisibleItemScrollOffset - delta;
        if (newOffset < 0 || newOffset >= count) return null;
        TextLine first = (TextLine) CollectionUtil.first(list);
        TextLine last = (TextLine) CollectionUtil.last(list);
        if (first.pinned || last.pinned) return null;
        int firstPos = first.start;
        // Both ends must keep strictly more room than the move needs: with viewportStartOffset 100 and
        // first.start 90, delta 9 passes and delta 10 returns null.
        if (delta < 0) {
            int lastPos = last.start;
            if (Math.min(first.getSize() + firstPos - this.viewportStartOffset, last.getSize() + lastPos - this.viewportEndOffset) <= -delta) {
                return null;
            }
        } else if (Math.min(this.viewportStartOffset - firstPos, this.viewportEndOffset - last.start) <= delta) {
            return null;
        }
        int size = list.size();
        // Lines are moved in place before the new layout is built, so this layout and the result
        // share the moved starts; pinned lines keep theirs.
        for (int i = 0; i < size; i++) {
            TextLine sub = (TextLine) list.get(i);
            int[] positions = sub.positions;
            if (!sub.pinned) {
                sub.start += delta;
                // only the odd entries of the position array are shifted
                for (int j = 0; j < positions.length; j++) {
                    if ((j & 1) != 0) positions[j] += delta;
                }
                if (mutate) {
                    int children = sub.children.size();
                    for (int child = 0; child < children; child++) {
                        NodeMap extra = (NodeMap) sub.tracker.map;
                        Object out = sub.key;
                        ValueUtil.use(extra.lookup(out));
                    }
                }
            }
        }
        // Once canScrollForward is set, every later shift keeps it; a positive delta also sets it.
        boolean nextCanScrollForward = this.canScrollForward || delta > 0;
        return new TextLayout(
                this.firstVisibleItem, newOffset, nextCanScrollForward, delta, this.measureResult, this.scrollBackAmount,
                this.remeasureNeeded, this.coroutineScope, this.density, this.childConstraints,
                this.lineCount, list, this.viewportStartOffset, this.viewportEndOffset, this.flags,
                this.orientation, this.baseline, this.padding);
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long getKey() {
        // The mask stops a negative height from sign-extending over the width: without it, a height
        // of -1 would set all 64 bits and erase the width.
        return ((long) this.measureResult.getWidth() << 32) | (this.measureResult.getHeight() & 0xFFFFFFFFL);
    }

}
