// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a function reference with arity) (renamed into package unnamed).
package unnamed;

import kotlin.Function;

public abstract class FunctionBase implements Typed, Function {
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public FunctionBase(int arity, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public int getType() {
        return arity;
    }

    /**
     * Kotlin prints an <init> reference as a constructor, but this stub always prints it as a
     * function.
     */
    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
