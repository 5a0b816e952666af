// Stand-in for kotlinx.coroutines.CoroutineScope (renamed into package unnamed).
package unnamed;

/**
 * A scope coroutines are launched in (CameraUtils.launch). The launch helper reads the scope
 * object itself, so the interface declares nothing.
 */
public interface Context2 {
}
