// Stand-in for Compose animation-core's SnapSpec: only what the first-commit files call.
package unnamed;

public class SnapSpec {
}
