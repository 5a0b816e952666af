/*
 * Forwards almost every DrawScope call to one DrawScopeImpl and adds drawing along a node chain.
 * drawWithNode points the shared draw context at one node's density, direction, canvas, size and
 * state, runs that node's draw with this scope as receiver, and then puts everything back.
 * drawContent, called from inside such a draw, uses currentNode to find what lies below it and
 * draws that next. The two methods recurse through owners' shared scopes until the chain ends in a
 * coordinator's own drawing.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawScope {

    public DrawModifier currentNode;
    public final DrawScopeImpl delegate = new DrawScopeImpl();

    @Override
    public final DrawContext getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final float toPx(long textUnit) {
        return this.delegate.toPx(textUnit);
    }

    @Override
    public final void drawImage(ImageHandle imageBitmap, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality) {
        this.delegate.drawImage(imageBitmap, srcOffset, srcSize, dstSize, alpha, colorFilter, filterQuality);
    }

    @Override
    public final int roundToPx(float dp) {
        return this.delegate.roundToPx(dp);
    }

    @Override
    public final void drawRect(long color, long topLeft, long size, float alpha, int blendMode) {
        this.delegate.drawRect(color, topLeft, size, alpha, blendMode);
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    public final void drawContent() {

        DrawScopeImpl drawScopeImpl = this.delegate;

        DrawContext drawContext = drawScopeImpl.drawContext;

        DrawTarget canvas = drawScopeImpl.drawContext.canvas();

        DrawModifier drawModifier = this.currentNode;

        // currentNode is set only while drawWithNode runs, so a call from outside a draw pass
        // finds null and fails here.
        if (drawModifier == null) {

            throw ColorMath.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }

        LayoutModifierNode layoutModifierNode = (LayoutModifierNode) drawModifier;

        LayoutModifierNode traverseNode = layoutModifierNode.node.child;

        // first child that draws, unless a layout node comes before it
        search: {

            // If the child's aggregateMask lacks bit 4, the walk is skipped and traverseNode ends
            // up null.
            if (traverseNode != null && (traverseNode.aggregateMask & 4) != 0) {

                for (; traverseNode != null; traverseNode = traverseNode.child) {

                    int kindMask = traverseNode.kindMask;

                    // A node with bit 2 is checked before bit 4, so it leaves the loop and falls
                    // through to the clearing below. Drawing then goes to the coordinator.
                    if ((kindMask & 2) != 0) {

                        break;
                    }

                    // Bit 4 jumps past the clearing and keeps this node as the first one to draw.
                    if ((kindMask & 4) != 0) {

                        break search;
                    }
                }
            }

            traverseNode = null;
        }

        if (traverseNode != null) {

            ObservableList stack = null;

            // Works through a queue of nodes. A draw modifier is drawn. A delegating node with bit
            // 4 is replaced by its delegates that carry bit 4. When exactly one delegate
            // qualifies, the walk continues with it; otherwise the delegates go onto the stack.
            while (traverseNode != null) {

                if (traverseNode instanceof DrawModifier) {

                    DrawModifier nextDrawModifier = (DrawModifier) traverseNode;

                    LayerParams drawState = (LayerParams) drawContext.drawState;

                    NodeWrapper coordinator = NodeUtils.coordinatorFor(nextDrawModifier, 4);

                    long size = RangeMath.normalize(coordinator.size);

                    NodeChain chain = coordinator.chain;

                    // The node draws at its own coordinator's size through its owner's shared
                    // scope. That call sets currentNode to this node, so a drawContent inside it
                    // continues further down the chain.
                    OwnerLookup.requireOwner(chain).getSharedDrawScope().drawWithNode(canvas, size, coordinator, nextDrawModifier, drawState);
                } else if ((traverseNode.kindMask & 4) != 0 && (traverseNode instanceof DelegatingNode)) {

                    LayoutModifierNode decoratedNode = ((DelegatingNode) traverseNode).delegate;

                    // Suppose the delegates are A(4), B(0), C(4). A makes count 1 and becomes
                    // traverseNode. C makes count 2, so A and then C are pushed and traverseNode
                    // is cleared.
                    int count = 0;

                    for (; decoratedNode != null; decoratedNode = decoratedNode.child) {

                        if ((decoratedNode.kindMask & 4) != 0) {

                            count++;

                            if (count == 1) {

                                traverseNode = decoratedNode;
                            } else {

                                if (stack == null) {

                                    stack = new ObservableList(new LayoutModifierNode[16]);
                                }

                                if (traverseNode != null) {

                                    stack.add(traverseNode);

                                    traverseNode = null;
                                }

                                stack.add(decoratedNode);
                            }
                        }
                    }

                    // With a single qualifying delegate, the loop goes straight on with it and
                    // leaves the stack alone.
                    if (count == 1) {

                        continue;
                    }
                }

                // In every other case, including no qualifying delegate, the next node comes from
                // the stack. The loop stops once this yields null.
                traverseNode = NodeUtils.popNext(stack);
            }

            return;
        }

        // No drawing node lies below, so the coordinator draws its own content instead.
        NodeWrapper coordinator = NodeUtils.coordinatorFor(drawModifier, 4);

        // When this modifier is the coordinator's tail, its wrapped coordinator draws in its
        // place.
        if (coordinator.getTail() == layoutModifierNode.node) {

            coordinator = coordinator.wrapped;
        }

        coordinator.drawInternal(canvas, (LayerParams) drawContext.drawState);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final void drawPath(PathHandle path, long color, DrawStyle drawStyle) {
        this.delegate.drawPath(path, color, drawStyle);
    }

    /**
     * Remembers the previous node and all five context values before replacing them. The finally
     * block restores the context even when draw throws. Because of this, nested calls from
     * drawContent unwind cleanly.
     */
    public final void drawWithNode(DrawTarget canvas, long size, NodeWrapper coordinatorAtPosition, DrawModifier drawModifier, LayerParams drawState) {
        DrawModifier previousNode = this.currentNode;
        this.currentNode = drawModifier;
        LayoutDirection layoutDirection = coordinatorAtPosition.chain.layoutDirection;
        DrawContext drawContext = this.delegate.drawContext;
        DrawParams params = ((DrawScopeImpl) drawContext.drawScope).params;
        LayoutParams density = params.density;
        LayoutDirection previousDirection = params.layoutDirection;
        DrawTarget previousCanvas = drawContext.canvas();
        long previousSize = drawContext.size();
        LayerParams previousState = (LayerParams) drawContext.drawState;
        // Density comes from the coordinator itself. The restore in the finally block uses the
        // params density read beforehand.
        drawContext.setDensity(coordinatorAtPosition);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.drawState = drawState;
        // Saving and restoring the canvas around the draw keeps any transform or clip the node
        // applies from leaking to later drawing.
        canvas.save();
        try {
            drawModifier.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.drawState = previousState;
        }
        this.currentNode = previousNode;
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final long toSize(long dpSize) {
        return this.delegate.toSize(dpSize);
    }

    public final void drawRect(Brush brush, long topLeft, long size, float alpha, DrawStyle style) {
        DrawScopeImpl drawScopeImpl = this.delegate;

        // Offsets and sizes are packed float pairs, x high and y low, and right and bottom are
        // offset plus size. For example, topLeft (10,20) with size (30,40) draws from 10,20 to
        // 40,60.
        drawScopeImpl.params.canvas.drawRect(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                drawScopeImpl.createPaint(brush, style, alpha, null, 3, 1));
    }


    public final void drawRoundRect(Brush brush, long topLeft, long size, long cornerRadius, float alpha, DrawStyle style) {
        DrawScopeImpl drawScopeImpl = this.delegate;

        // Same edge arithmetic as drawRect, with the corner radius unpacked into its x and y
        // halves.
        drawScopeImpl.params.canvas.drawRoundRect(
                Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (topLeft >> 32)),
                Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (cornerRadius >> 32)),
                Float.intBitsToFloat((int) (cornerRadius & 0xFFFFFFFFL)),
                drawScopeImpl.createPaint(brush, style, alpha, null, 3, 1));
    }

    @Override
    public final void drawPath(PathHandle path, Brush brush, float alpha, DrawStyle drawStyle, int blendMode) {
        this.delegate.drawPath(path, brush, alpha, drawStyle, blendMode);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.params.layoutDirection;
    }

    @Override
    public final float toDp(long textUnit) {
        return this.delegate.toDp(textUnit);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        this.delegate.drawLine(color, start, end, strokeWidth, cap);
    }

    @Override
    public final long toSp(float dp) {
        return this.delegate.toSp(dp);
    }

    @Override
    public final void drawCircle(float radius, long center, long color) {
        this.delegate.drawCircle(radius, center, color);
    }

    @Override
    public final float toDp(int px) {
        return this.delegate.toDp(px);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius) {
        this.delegate.drawRoundRect(color, topLeft, size, cornerRadius);
    }

    @Override
    public final long pxToSp(float px) {
        return this.delegate.pxToSp(px);
    }

    @Override
    public final long toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    @Override
    public final float toDp(float px) {
        // Computed from density without delegating. At density 2, toDp(16) gives 8.
        return px / this.delegate.getDensity();
    }

    @Override
    public final float toPx(float dp) {
        // At density 2, toPx(8) gives 16.
        return this.delegate.getDensity() * dp;
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle drawStyle) {
        this.delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, drawStyle);
    }
}
