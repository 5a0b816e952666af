/*
 * Draws the content, then overlays a black rectangle over the full size: 30% alpha while pressed,
 * or 10% while hovered or focused, with pressed taking precedence. The three flags are plain
 * fields read at draw time. onAttach launches an InteractionCollector, given this node, in the
 * node's scope.
 */
package unnamed;

public final class ProgressIndicatorNode extends LayoutModifierNode implements DrawModifier {
    public final InteractionSink interactionSource;
    public boolean isFocused;
    public boolean isHovered;
    public boolean isPressed;

    public ProgressIndicatorNode(InteractionSink interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void draw(DrawScope drawScope) {
        drawScope.drawContent();
        DrawContext drawCtx = drawScope.getDrawContext();
        if (isPressed) {
            DrawScope.drawRectDefault(drawScope, ColorUtil.withAlpha(0.3f, ColorUtil.BLACK), 0L, drawCtx.size(), 0.0f, 122);
            return;
        }

        if (isHovered || isFocused) {
            DrawScope.drawRectDefault(drawScope, ColorUtil.withAlpha(0.1f, ColorUtil.BLACK), 0L, drawCtx.size(), 0.0f, 122);
        }
    }

    @Override
    public final void onAttach() {
        CameraUtils.launch(nodeScope(), null, new InteractionCollector(this, null, (byte) 0), 3);
    }
}
