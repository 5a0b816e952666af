// Stand-in for kotlin.jvm.functions.Function15 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
