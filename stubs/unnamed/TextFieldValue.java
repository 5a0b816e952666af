// Stand-in for Compose UI text input's TextFieldValue: only what its callers use.
package unnamed;

public final class TextFieldValue {
    public StyledText annotatedString;
    public long selection;
    public TextDefaults composition;
}
