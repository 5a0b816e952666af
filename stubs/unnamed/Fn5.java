// Stand-in for kotlin.jvm.functions.Function5 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
