// Stand-in for kotlin.jvm.functions.Function20 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn20 extends kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
