// Stand-in for kotlin.jvm.functions.Function18 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn18 extends kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
