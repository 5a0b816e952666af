// Stand-in for Material3's SwitchColors (ContentBlock's colors): only what the first-commit files call.
package unnamed;

public final class ColorsHolder {
}
