// Stand-in for Compose UI's PointerInputModifier element (renamed into package unnamed).
package unnamed;

public interface PointerInput extends CoroutineElement {
}
