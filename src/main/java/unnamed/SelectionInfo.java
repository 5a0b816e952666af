/*
 * Holder whose kind is fixed by the constructor used. Kind 2 holds a start, an end and a previous
 * offset over a TextLayout. Kind 1 reads slices of an IntObjectArrays through end and prevOffset.
 * Kind 0 holds nothing. Each accessor casts source to the type of one kind and fails for the
 * others.
 */
package unnamed;

public final class SelectionInfo {

    public final byte kind;
    public int start;
    public int end;
    public int prevOffset;
    public Object source;

    public SelectionInfo(int start, int end, int prevOffset,
                          TextLayout source) {
        this.kind = 2;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.source = source;
    }

    public SelectionInfo(IntObjectArrays source) {
        this.kind = 1;
        this.source = source;
    }

    public SelectionInfo() {
        this.kind = 0;
    }

    public SelectionAnchor toPosition(int index) {
        return new SelectionAnchor(TextLayouts.directionAt((TextLayout) this.source, index), index, 1L);
    }

    /**
     * The result is prevOffset minus end; for example, 7 and 3 give 4.
     */
    public int length() {
        return this.prevOffset - this.end;
    }

    /**
     * The index is relative to end, so end 3 and index 2 read keys[5]. Only the array's own bounds
     * check applies.
     */
    public int intAt(int index) {
        IntObjectArrays set = (IntObjectArrays) this.source;
        return set.keys[this.end + index];
    }

    /**
     * Values are indexed from prevOffset, while keys are indexed from end.
     */
    public Object objectAt(int index) {
        IntObjectArrays set = (IntObjectArrays) this.source;
        return set.values[this.prevOffset + index];
    }

    @Override
    public String toString() {
        // Kind 1 falls through to Object.toString.
        switch (this.kind) {
            case 0:
                return "";
            case 2:
                int start = this.start;
                TextLayout layout = (TextLayout) this.source;
                TextDirection startDirection = TextLayouts.directionAt(layout, start);
                int end = this.end;
                TextDirection endDirection = TextLayouts.directionAt(layout, end);
                int prevOffset = this.prevOffset;
                StringBuilder sb = new StringBuilder("SelectionInfo(id=1, range=(");
                sb.append(start);
                sb.append("-");
                sb.append(startDirection);
                sb.append(",");
                sb.append(end);
                sb.append("-");
                sb.append(endDirection);
                sb.append("), prevOffset=");
                sb.append(prevOffset);
                sb.append(")");
                return sb.toString();
        }
        return super.toString();
    }
}
