// Stand-in for Material3's SwitchColors (ContentBlock's colors): only what its callers use.
package unnamed;

public final class ColorsHolder {
}
