// Stand-in for an unidentified library's Marker interface (NoOpMarker): only what its callers use.
package unnamed;

public interface Marker {
}
