// Stand-in for kotlin.jvm.functions.Function0 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object>, FunctionMarker {
}
