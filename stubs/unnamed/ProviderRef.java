// Stand-in for kotlin.jvm.functions.Function3 (composable lambdas taking (scope, composer, changed)) (renamed into package unnamed).
package unnamed;

/** A (A, B, C) -> R lambda: implementors write invoke(a, b, c). */
public interface ProviderRef extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, FunctionMarker {
}
