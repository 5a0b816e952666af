// Stand-in for Compose UI's TextInputServiceAndroid.TextInputCommand (renamed into package unnamed).
package unnamed;

public enum KeyboardCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
