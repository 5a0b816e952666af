// Stand-in for a Compose UI node handed to a no-op callback (renamed into package unnamed).
package unnamed;

public class TickNode {
}
