// Stand-in for Compose UI text's AnnotatedString.Range (renamed into package unnamed).
package unnamed;

public final class StyleRange {
    public Object item;
    public int start;
    public int end;
}
