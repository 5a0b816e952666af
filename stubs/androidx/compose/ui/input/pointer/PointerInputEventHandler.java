// Stand-in for Compose UI's PointerInputEventHandler (the block of Modifier.pointerInput).
package androidx.compose.ui.input.pointer;

/** Handles the pointer input of a node; here it is called once per tap (scope and continuation are null). */
public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, Object continuation);
}
