// Stand-in for kotlin.jvm.functions.Function14 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
