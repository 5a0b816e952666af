// Stand-in for Compose runtime's DisposableEffectResult / kotlinx DisposableHandle (renamed into package unnamed).
package unnamed;

/** Something that releases what it holds when disposed. */
public interface Disposable {
    void dispose();
}
