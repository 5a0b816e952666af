// Stand-in for Compose animation-core's SnapSpec: only what its callers use.
package unnamed;

public class SnapSpec {
}
