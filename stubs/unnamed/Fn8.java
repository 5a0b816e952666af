// Stand-in for kotlin.jvm.functions.Function8 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
