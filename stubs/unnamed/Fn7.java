// Stand-in for kotlin.jvm.functions.Function7 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
