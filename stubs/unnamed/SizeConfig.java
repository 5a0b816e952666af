// Stand-in for the composition-local value MinSizeNode is given: only what the first-commit files call.
package unnamed;

public final class SizeConfig {
}
