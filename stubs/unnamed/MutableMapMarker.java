// Stand-in for kotlin.jvm.internal.markers.KMutableMap (a mutable Kotlin map) (renamed into package unnamed).
package unnamed;

public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap, ReadOnlyMarker {
}
