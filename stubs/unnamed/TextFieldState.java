// Stand-in for Compose foundation's legacy text field state (LegacyTextFieldState) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

/** One text field's remembered state: its current text, callback and input options. */
public final class TextFieldState {
    public String text = "";
    public Function1 onValueChange;
    public boolean isPassword;
    public int keyboardType;
    public boolean singleLine = true;
    /** The text's layout coordinates (CursorAnchorInfoController reads them). */
    public final MutableState layoutState = ComposeStateFactory.mutableStateOf(null);

    /** The text changed from input: stored at once and handed to onValueChange. */
    public void edit(String newText) {
        if (newText.equals(text)) {
            return;
        }
        if (singleLine) {
            newText = newText.replace("\n", "");
        }
        text = newText;
        if (onValueChange != null) {
            onValueChange.invoke(newText);
        }
    }

    public boolean isFocused() {
        return TextInputSession.focused == this;
    }
}
