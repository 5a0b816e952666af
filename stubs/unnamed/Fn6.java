// Stand-in for kotlin.jvm.functions.Function6 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
