// Stand-in for kotlin.jvm.internal.FunctionBase (a function object that states its arity) (renamed into package unnamed).
package unnamed;

public interface ArityFunction {
    int arity();
}
