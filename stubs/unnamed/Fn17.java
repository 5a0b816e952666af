// Stand-in for kotlin.jvm.functions.Function17 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
