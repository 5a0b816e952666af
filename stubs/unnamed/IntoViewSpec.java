// Stand-in for Compose foundation's BringIntoViewSpec (renamed into package unnamed).
package unnamed;

public interface IntoViewSpec {
}
