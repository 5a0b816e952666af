// Stand-in for a Compose UI modifier source spec (renamed into package unnamed).
package unnamed;

public interface SourceSpec {
}
