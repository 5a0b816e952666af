package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Everything Layoutable asks for is answered by source, so layouts sharing a source report the
 * same alignment lines, font, height and width.
 */
public final class TextLayout implements Layoutable {
    public final boolean anchored;
    public final boolean frozen;
    public final int baseline;
    public final int flags;
    public final int height;
    public final int lineCount;
    public final int offset;
    public final int padding;
    public final int width;
    public final List lines;
    public final TextLine line;
    public final Layoutable source;
    public final Context2 style;
    public final Alignment alignment;
    public final LayoutParams layoutInfo;
    public final long position;
    public final float scale;
    public final float spacing;

    public TextLayout(
            TextLine line, int offset, boolean anchored, float scale, Layoutable source, float spacing,
            boolean frozen, Context2 style, LayoutParams layoutInfo, long position, int lineCount,
            List lines, int width, int height, int flags, Alignment alignment, int baseline, int padding) {
        this.line = line;
        this.offset = offset;
        this.anchored = anchored;
        this.scale = scale;
        this.source = source;
        this.spacing = spacing;
        this.frozen = frozen;
        this.style = style;
        this.layoutInfo = layoutInfo;
        this.position = position;
        this.lineCount = lineCount;
        this.lines = lines;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.alignment = alignment;
        this.baseline = baseline;
        this.padding = padding;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.source.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.source.placeChildren();
    }

    @Override
    public final Action getFont() {
        return this.source.getFont();
    }

    @Override
    public final int getHeight() {
        return this.source.getHeight();
    }

    @Override
    public final ExecContext getStart() {
        return this.source.getStart();
    }

    @Override
    public final ExecContext getEnd() {
        return this.source.getEnd();
    }

    @Override
    public final int getWidth() {
        return this.source.getWidth();
    }

    /**
     * Returns null with nothing changed when frozen, when lines is empty, when line is null, when
     * the new offset leaves [0, getSize()), when an end line is pinned, or when the move exceeds
     * width or height.
     */
    public final TextLayout shift(int delta, boolean mutate) {
        if (this.frozen) return null;
        List list = this.lines;
        if (list.isEmpty()) return null;
        TextLine line = this.line;
        if (line == null) return null;
        int count = line.getSize();
        // The offset moves against the lines: offset 5 with delta 2 gives 3, while each line start
        // grows by 2.
        int newOffset = this.offset - delta;
        if (newOffset < 0 || newOffset >= count) return null;
        TextLine first = (TextLine) CollectionUtil.first(list);
        TextLine last = (TextLine) CollectionUtil.last(list);
        if (first.pinned || last.pinned) return null;
        int firstPos = first.start;
        // Both ends must keep strictly more room than the move needs: with width 100 and
        // first.start 90, delta 9 passes and delta 10 returns null.
        if (delta < 0) {
            int lastPos = last.start;
            if (Math.min(first.getSize() + firstPos - this.width, last.getSize() + lastPos - this.height) <= -delta) {
                return null;
            }
        } else if (Math.min(this.width - firstPos, this.height - last.start) <= delta) {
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
                    for (int j2 = 0; j2 < children; j2++) {
                        NodeMap extra = (NodeMap) sub.tracker.map;
                        Object out = sub.key;
                        ValueUtil.use(extra.lookup(out));
                    }
                }
            }
        }
        // Once anchored, every later shift stays anchored; a positive delta also sets it.
        boolean nextAnchored = this.anchored || delta > 0;
        return new TextLayout(
                this.line, newOffset, nextAnchored, delta, this.source, this.spacing,
                this.frozen, this.style, this.layoutInfo, this.position,
                this.lineCount, list, this.width, this.height, this.flags,
                this.alignment, this.baseline, this.padding);
    }

    // width in the high 32 bits, height in the low 32 bits
    public final long getKey() {
        // The mask stops a negative height from sign-extending over the width: without it, a height
        // of -1 would set all 64 bits and erase the width.
        return ((long) this.source.getWidth() << 32) | (this.source.getHeight() & 0xFFFFFFFFL);
    }

}
