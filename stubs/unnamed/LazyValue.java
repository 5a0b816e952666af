// Stand-in for kotlin.Lazy (renamed into package unnamed).
package unnamed;

public interface LazyValue {
    /** The value, computed on first access. */
    Object getValue();
}
