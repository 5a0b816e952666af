// Stand-in for Compose UI text's TextLayoutResult as CursorAnchorInfoController reads it: only what its callers use.
package unnamed;

public abstract class TextLayoutResult {
    public MultiParagraph multiParagraph;
    public long size;

    public abstract RectBounds getBoundingBox(int offset);

    public abstract TextDirection getParagraphDirection(int offset);

    public abstract float getLineTop(int line);

    public abstract float getLineLeft(int line);
}
