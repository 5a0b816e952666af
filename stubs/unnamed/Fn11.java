// Stand-in for kotlin.jvm.functions.Function11 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn11 extends kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
