// Stand-in for kotlin.jvm.functions.Function9 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn9 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
