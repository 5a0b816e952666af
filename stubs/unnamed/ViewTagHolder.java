// Stand-in for Compose foundation's PrefetchScheduler (renamed into package unnamed).
package unnamed;

public interface ViewTagHolder {
}
