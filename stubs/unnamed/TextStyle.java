// Stand-in for Compose UI text's TextStyle: only what its callers use.
package unnamed;

public final class TextStyle {
}
