// Stand-in for kotlin.jvm.functions.Function4 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, FunctionMarker {
}
