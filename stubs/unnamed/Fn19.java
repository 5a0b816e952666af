// Stand-in for kotlin.jvm.functions.Function19 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn19 extends kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
