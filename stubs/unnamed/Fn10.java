// Stand-in for kotlin.jvm.functions.Function10 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
