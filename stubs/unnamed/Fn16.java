// Stand-in for kotlin.jvm.functions.Function16 as the app's arity checks name it (renamed into package unnamed).
package unnamed;

public interface Fn16 extends kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object>, FunctionMarker {
}
