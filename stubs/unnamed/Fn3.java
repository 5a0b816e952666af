// Stand-in for kotlin.jvm.functions.Function3 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, FunctionMarker {
}
