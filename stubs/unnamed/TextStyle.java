// Stand-in for Compose UI text's TextStyle: only what the first-commit files call.
package unnamed;

public final class TextStyle {
}
