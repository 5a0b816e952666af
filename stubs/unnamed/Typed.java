// Stand-in for kotlin.jvm.internal.FunctionBase's arity as SuspendLambda reports it (renamed into package unnamed).
package unnamed;

public interface Typed {
    int getType();
}
