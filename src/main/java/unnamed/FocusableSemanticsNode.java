/*
 * Reports focus state to semantics: focusable when the node is attached and its host view has
 * focusable content, and when a view holds focus, the rectangle FocusInterop computes for it is
 * recorded.
 */
package unnamed;

import android.view.View;

public final class FocusableSemanticsNode extends LayoutModifierNode implements SemanticsNodeOwner {
    @Override // unnamed.SemanticsNodeOwner
    public final void applySemantics(SemanticsSink semanticsScope) {
        View view = FileUtils.requireView(this);
        semanticsScope.setFocusable(node.isAttached && FileUtils.requireView(this).hasFocusable());
        View focused = view.findFocus();
        if (focused != null) {
            semanticsScope.setFocusRect(FocusInterop.focusRect(focused, view));
        }
    }
}
