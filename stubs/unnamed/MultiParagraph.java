// Stand-in for Compose UI text's MultiParagraph as CursorAnchorInfoController reads it: only what its callers use.
package unnamed;

public abstract class MultiParagraph {
    public int lineCount;

    public abstract void fillCharacterBoxes(long range, float[] boxes);

    public abstract int getLineForVertical(float y);

    public abstract float getLineBottom(int line);

    public abstract float getLineRight(int line);
}
