// Stand-in for kotlin.jvm.functions.Function22 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn22 extends kotlin.jvm.functions.Function22<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
