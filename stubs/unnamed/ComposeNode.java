// Stand-in for kotlin.jvm.functions.Function0 as most decompiled lambdas name it (renamed into package unnamed).
package unnamed;

/** A () -> Any? lambda; see Callback for the method chain. Usable where a Callback is expected. */
public interface ComposeNode extends Callback {
}
