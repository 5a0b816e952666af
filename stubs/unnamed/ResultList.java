// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (renamed into package unnamed).
package unnamed;

/** A mutable box a lambda can write into. */
public final class ResultList {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
