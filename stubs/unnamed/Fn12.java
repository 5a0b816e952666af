// Stand-in for kotlin.jvm.functions.Function12 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn12 extends kotlin.jvm.functions.Function12<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
