// Stand-in for Compose UI's platform text input service (TextInputServiceAndroid + RecordingInputConnection) (renamed into package unnamed).
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * The focused text field and the InputConnection the host view hands the keyboard. The host sets
 * host, returns true from onCheckIsTextEditor while a field is focused, and answers
 * onCreateInputConnection with createInputConnection.
 */
public final class TextInputSession {
    public static TextFieldState focused;
    public static View host;

    private TextInputSession() {
    }

    /** Focuses a field (null clears focus), restarts input and shows or hides the keyboard. */
    public static void focus(TextFieldState field) {
        if (focused == field) {
            return;
        }
        focused = field;
        final View view = host;
        if (view == null) {
            return;
        }
        if (view instanceof ComposeHostView) {
            ((ComposeHostView) view).inputConnectionFactory = field == null ? null : new java.util.function.Function<EditorInfo, InputConnection>() {
                @Override
                public InputConnection apply(EditorInfo info) {
                    return createInputConnection(view, info);
                }
            };
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (field != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            if (imm != null) {
                imm.restartInput(view);
                imm.showSoftInput(view, 0);
            }
        } else if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.invalidate();
    }

    public static InputConnection createInputConnection(View view, EditorInfo info) {
        final TextFieldState field = focused;
        if (field == null) {
            return null;
        }
        int type = InputType.TYPE_CLASS_TEXT;
        if (field.keyboardType == 6) {
            type |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if (field.keyboardType == 3) {
            type = InputType.TYPE_CLASS_NUMBER;
        }
        if (field.isPassword) {
            type |= InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        info.inputType = type;
        // The IME action is always Done here, while Compose takes it from the field's ImeOptions.
        info.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        info.initialSelStart = field.text.length();
        info.initialSelEnd = field.text.length();
        return new FieldConnection(view, field);
    }

    /** Edits go straight to the field's text (cursor at the end) and out through onValueChange. */
    static final class FieldConnection extends BaseInputConnection {
        final TextFieldState field;
        final View view;
        String composing = "";

        FieldConnection(View view, TextFieldState field) {
            super(view, false);
            this.view = view;
            this.field = field;
        }

        private String base() {
            String t = field.text;
            return composing.isEmpty() || !t.endsWith(composing) ? t : t.substring(0, t.length() - composing.length());
        }

        private void changed(String text) {
            field.edit(text);
            view.invalidate();
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String b = base();
            composing = "";
            // newCursorPosition is ignored, so the cursor always ends up after the committed text.
            changed(b + text);
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            String b = base();
            composing = text.toString();
            changed(b + composing);
            return true;
        }

        @Override
        public boolean finishComposingText() {
            composing = "";
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            composing = "";
            String t = field.text;
            // afterLength is ignored and the deletion always ends at the end of the text, because
            // this connection keeps the cursor there; BaseInputConnection deletes around the
            // actual selection.
            changed(t.substring(0, Math.max(0, t.length() - beforeLength)));
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    return deleteSurroundingText(1, 0);
                }
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    focus(null);
                    return true;
                }
                int ch = event.getUnicodeChar();
                if (ch != 0) {
                    return commitText(String.valueOf((char) ch), 1);
                }
            }
            return true;
        }

        @Override
        public boolean performEditorAction(int actionCode) {
            // Every editor action only clears focus here; Compose passes the action code on to the
            // field's keyboard actions.
            focus(null);
            return true;
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            String t = field.text;
            return t.substring(Math.max(0, t.length() - n));
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            return "";
        }
    }
}
