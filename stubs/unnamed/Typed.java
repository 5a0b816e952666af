// Stand-in for kotlin.jvm.internal.FunctionBase (getType() is its getArity()) (renamed into package unnamed).
package unnamed;

public interface Typed {
    int getType();
}
