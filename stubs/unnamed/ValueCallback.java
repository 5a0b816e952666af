// Stand-in for kotlin.jvm.functions.Function1 as a plain callback (renamed into package unnamed).
package unnamed;

/** A (T) -> R lambda with the single method invoke (Java lambdas can implement it). */
public interface ValueCallback extends Fn1 {
}
