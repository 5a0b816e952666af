/*
 * Function1 that handles a focus search request for a layout node backed by an Android view, with
 * the behavior picked by id. With id 0 it moves focus into the node's view when that view neither
 * has focus nor contains it. It passes the mapped direction and the rectangle of the currently
 * focused node to the view, and marks the request cancelled if the view refuses. Any other id only
 * calls FileUtils.requireView on the node and returns Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusSearchAction implements Function1 {
    public final byte id;
    public final LayoutModifierNode node;

    public FocusSearchAction(LayoutModifierNode node, byte id) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke(Object argument) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        LayoutModifierNode simpleNode = this.node;
        FocusSearchRequest focusSearchRequest = (FocusSearchRequest) argument;
        switch (id) {
            case 0:
                {
                    View view = FileUtils.requireView(simpleNode);
                    if (!view.isFocused() && !view.hasFocus()) {
                        DefaultFocusController focusOwner = Tail.requireOwner(simpleNode).getFocusOwner();
                        View hostView = Tail.requireHostView(simpleNode);
                        Integer direction = FocusInterop.toViewDirection(focusSearchRequest.direction);
                        int[] hostLocation = new int[2];
                        hostView.getLocationOnScreen(hostLocation);
                        int[] viewLocation = new int[2];
                        view.getLocationOnScreen(viewLocation);
                        FocusNode activeNode = GraphicsLayerMap.findActiveFocus(focusOwner.rootNode);
                        RectBounds bounds;
                        // With no active focus node, rect stays null and requestFocus gets no
                        // previously focused area.
                        if (activeNode != null) {
                            bounds = GraphicsLayerMap.focusRect(activeNode);
                        } else {
                            bounds = null;
                        }
                        // focused bounds moved from the host's coordinates into the view's
                        Rect rect = null;
                        if (bounds != null) {
                            int hostX = hostLocation[0];
                            int viewX = viewLocation[0];
                            int hostY = hostLocation[1];
                            int viewY = viewLocation[1];
                            // Example: host at screen x 100, view at x 40 and a focused left edge
                            // of 10 give a rect left of 10 + 100 - 40 = 70. The float bounds are
                            // truncated to int before the shift.
                            rect = new Rect((int) bounds.left + hostX - viewX, (int) bounds.top + hostY - viewY,
                                    (int) bounds.right + hostX - viewX, (int) bounds.bottom + hostY - viewY);
                        }
                        // Only a refused request sets cancelled; a granted one leaves the request
                        // untouched.
                        if (!FocusInterop.requestFocus(view, direction, rect)) {
                            focusSearchRequest.cancelled = true;
                        }
                    }
                    return unit;
                }
            default:
                FileUtils.requireView(simpleNode);
                return unit;
        }
    }
}
