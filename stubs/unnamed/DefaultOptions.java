// Stand-in for Compose UI's SubcomposeSlotReusePolicy (renamed into package unnamed).
package unnamed;

public class DefaultOptions {
}
