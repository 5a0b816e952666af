// Stand-in for the composition-local value MinSizeNode is given: only what its callers use.
package unnamed;

public final class SizeConfig {
}
