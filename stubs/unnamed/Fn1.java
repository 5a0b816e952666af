// Stand-in for kotlin.jvm.functions.Function1 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object>, FunctionMarker {
}
