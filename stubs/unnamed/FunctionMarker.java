// Stand-in for kotlin.Function, the marker every Kotlin function type carries (renamed into package unnamed).
package unnamed;

public interface FunctionMarker extends kotlin.Function<Object> {
}
