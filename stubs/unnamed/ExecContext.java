// Stand-in for kotlin.jvm.functions.Function1 as the decompiled files name it (renamed into package unnamed).
package unnamed;

/** A (T) -> R lambda: implementors write invoke(x). */
public interface ExecContext extends kotlin.jvm.functions.Function1<Object, Object>, FunctionMarker {
}
