// Stand-in for Compose foundation's FlingBehavior (renamed into package unnamed).
package unnamed;

public interface FlingPolicy {
}
