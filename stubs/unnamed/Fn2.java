// Stand-in for kotlin.jvm.functions.Function2 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, FunctionMarker {
}
