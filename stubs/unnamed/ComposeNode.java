// Stand-in for kotlin.jvm.functions.Function0 as the decompiled files name it (renamed into package unnamed).
package unnamed;

/** A () -> R lambda: implementors write invoke(). */
public interface ComposeNode extends kotlin.jvm.functions.Function0<Object>, FunctionMarker {
}
