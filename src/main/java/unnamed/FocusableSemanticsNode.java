package unnamed;

import android.view.View;

public final class FocusableSemanticsNode extends SimpleNode implements SemanticsNodeOwner {
    @Override // unnamed.SemanticsNodeOwner
    public final void applySemantics(SemanticsScope semanticsScope) {
        View view = AndroidViewUtil.requireView(this);
        // Focusable only while the node is attached and the view has a focusable descendant.
        semanticsScope.setFocusable(node.isAttached && AndroidViewUtil.requireView(this).hasFocusable());
        View findFocus = view.findFocus();
        // The focus rectangle is set only when something inside the view currently holds focus.
        if (findFocus != null) {
            semanticsScope.setFocusRect(SemanticsUtil.focusRect(findFocus, view));
        }
    }
}
