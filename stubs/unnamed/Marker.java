// Stand-in for an unidentified library's Marker interface (NoOpMarker): only what the first-commit files call.
package unnamed;

public interface Marker {
}
