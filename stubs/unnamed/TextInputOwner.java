// Stand-in for Compose foundation's legacy text input modifier node as CursorAnchorInfoController reads it: only what its callers use.
package unnamed;

public final class TextInputOwner {
    public final TextFieldState textState = new TextFieldState();
}
