// Stand-in for Compose foundation's BasicTextField(String) (renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BasicTextField {
    private BasicTextField() {
    }

    /**
     * A single-line field showing value; typing (through the host view's InputConnection) calls
     * onValueChange with the new text. keyboardType follows Compose's KeyboardType (6 Email,
     * 7 Password, 3 Number); the field's state is remembered at this call's position.
     */
    public static void render(String value, Function1 onValueChange, String placeholder, Modifier modifier, boolean isPassword,
                              int keyboardType, long textColor, long placeholderColor, long fontSize, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof TextFieldState)) {
            remembered = new TextFieldState();
            composer.updateRememberedValue(remembered);
        }
        TextFieldState state = (TextFieldState) remembered;
        state.text = value == null ? "" : value;
        state.onValueChange = onValueChange;
        // Hides the text for keyboard types 7 and 8 as well, unlike Compose's BasicTextField,
        // where the keyboard type never hides text and only a visual transformation does.
        state.isPassword = isPassword || keyboardType == 7 || keyboardType == 8;
        state.keyboardType = keyboardType;
        ComposeSupport.emitLeaf(composer, new TextFieldPolicy(state, placeholder, textColor, placeholderColor, fontSize),
                modifier == null ? ContextKeys.INSTANCE : modifier);
    }
}
