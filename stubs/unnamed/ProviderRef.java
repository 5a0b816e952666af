// Stand-in for kotlin.jvm.functions.Function3 (composable lambdas taking (scope, composer, changed)) (renamed into package unnamed).
package unnamed;

public interface ProviderRef extends Fn3 {
}
