// Stand-in for kotlin.jvm.internal.markers.KMutableCollection (renamed into package unnamed).
package unnamed;

public interface CollectionMarker extends kotlin.jvm.internal.markers.KMutableCollection {
}
