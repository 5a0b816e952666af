// Stand-in for kotlin.jvm.functions.Function0 as the decompiled files name it (renamed into package unnamed).
package unnamed;

/** A () -> R lambda: implementors write invoke(). */
public interface Callback extends Fn0 {
}
