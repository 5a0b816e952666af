// Stand-in for kotlin.jvm.functions.Function2 (also suspend lambdas: (scope, continuation)) (renamed into package unnamed).
package unnamed;

/** A (A, B) -> R lambda: implementors write invoke(a, b). */
public interface Action extends kotlin.jvm.functions.Function2<Object, Object, Object>, FunctionMarker {
}
