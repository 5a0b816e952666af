// Stand-in for Compose UI text input's TextFieldValue: only what the first-commit files call.
package unnamed;

public final class TextFieldValue {
    public StyledText annotatedString;
    public long selection;
    public TextDefaults composition;
}
