// Stand-in for kotlin.jvm.functions.Function13 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn13 extends kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
