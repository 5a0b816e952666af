// Stand-in for kotlin.jvm.functions.Function21 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn21 extends kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
