package unnamed;

public final class DelegatingDrawScope implements DrawScope {

    public DrawModifier currentNode;
    public final DrawScopeImpl delegate = new DrawScopeImpl();

    @Override
    public final DrawContext getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final float toPx(long j) {
        return this.delegate.toPx(j);
    }

    @Override
    public final void drawImage(ImageHandle imageBitmap, long j, long j2, long j3, float f, ColorFilter colorFilter, int i) {
        this.delegate.drawImage(imageBitmap, j, j2, j3, f, colorFilter, i);
    }

    @Override
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override
    public final void drawRect(long j, long j2, long j3, float f, int i) {
        this.delegate.drawRect(j, j2, j3, f, i);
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

        if (drawModifier == null) {

            throw ColorMath.illegalState("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }

        LayoutModifierNode layoutModifierNode = (LayoutModifierNode) drawModifier;

        LayoutModifierNode traverseNode = layoutModifierNode.node.child;

        // first child that draws, unless a layout node comes before it
        search: {

            if (traverseNode != null && (traverseNode.aggregateMask & 4) != 0) {

                for (; traverseNode != null; traverseNode = traverseNode.child) {

                    int kindMask = traverseNode.kindMask;

                    if ((kindMask & 2) != 0) {

                        break;
                    }

                    if ((kindMask & 4) != 0) {

                        break search;
                    }
                }
            }

            traverseNode = null;
        }

        if (traverseNode != null) {

            ObservableList mutableVector = null;

            while (traverseNode != null) {

                if (traverseNode instanceof DrawModifier) {

                    DrawModifier drawModifier2 = (DrawModifier) traverseNode;

                    LayerParams drawState = (LayerParams) drawContext.drawState;

                    NodeWrapper coordinator = NodeUtils.coordinatorFor(drawModifier2, 4);

                    long size = RangeMath.normalize(coordinator.size);

                    NodeChain chain = coordinator.chain;

                    ((Owner) OwnerLookup.requireOwner(chain)).getSharedDrawScope().drawWithNode(canvas, size, coordinator, drawModifier2, drawState);
                } else if ((traverseNode.kindMask & 4) != 0 && (traverseNode instanceof DelegatingNode)) {

                    LayoutModifierNode decoratedNode = ((DelegatingNode) traverseNode).delegate;

                    int i = 0;

                    for (; decoratedNode != null; decoratedNode = decoratedNode.child) {

                        if ((decoratedNode.kindMask & 4) != 0) {

                            i++;

                            if (i == 1) {

                                traverseNode = decoratedNode;
                            } else {

                                if (mutableVector == null) {

                                    mutableVector = new ObservableList(new LayoutModifierNode[16]);
                                }

                                if (traverseNode != null) {

                                    mutableVector.add(traverseNode);

                                    traverseNode = null;
                                }

                                mutableVector.add(decoratedNode);
                            }
                        }
                    }

                    if (i == 1) {

                        continue;
                    }
                }

                traverseNode = NodeUtils.popNext(mutableVector);
            }

            return;
        }

        NodeWrapper coordinator = NodeUtils.coordinatorFor(drawModifier, 4);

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
    public final void drawPath(PathHandle path, long j, DrawStyle drawStyle) {
        this.delegate.drawPath(path, j, drawStyle);
    }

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
        drawContext.setDensity(coordinatorAtPosition);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.drawState = drawState;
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
    public final long toSize(long j) {
        return this.delegate.toSize(j);
    }

    public final void drawRectInset(Brush brush, long position, long sizeTex, float intensity, DrawStyle style) {
        DrawScopeImpl drawScopeImpl = this.delegate;

        drawScopeImpl.params.canvas.drawRect(
                Float.intBitsToFloat((int) (position >> 32)),
                Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (sizeTex >> 32)) + Float.intBitsToFloat((int) (position >> 32)),
                Float.intBitsToFloat((int) (sizeTex & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)),
                drawScopeImpl.createPaint(brush, style, intensity, null, 3, 1));
    }


    public final void drawRoundRectOffset(Brush brush, long position, long sizeTex, long sizeQuadrant, float intensity, DrawStyle style) {
        DrawScopeImpl drawScopeImpl = this.delegate;

        drawScopeImpl.params.canvas.drawRoundRect(
                Float.intBitsToFloat((int) (position >> 32)),
                Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (sizeTex >> 32)) + Float.intBitsToFloat((int) (position >> 32)),
                Float.intBitsToFloat((int) (sizeTex & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)),
                Float.intBitsToFloat((int) (sizeQuadrant >> 32)),
                Float.intBitsToFloat((int) (sizeQuadrant & 0xFFFFFFFFL)),
                drawScopeImpl.createPaint(brush, style, intensity, null, 3, 1));
    }

    @Override
    public final void drawPath(PathHandle path, Brush brush, float f, DrawStyle drawStyle, int i) {
        this.delegate.drawPath(path, brush, f, drawStyle, i);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.params.layoutDirection;
    }

    @Override
    public final float toDp(long j) {
        return this.delegate.toDp(j);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void drawLine(long j, long j2, long j3, float f, int i) {
        this.delegate.drawLine(j, j2, j3, f, i);
    }

    @Override
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override
    public final void drawCircle(float f, long j, long j2) {
        this.delegate.drawCircle(f, j, j2);
    }

    @Override
    public final float toDp(int i) {
        return this.delegate.toDp(i);
    }

    @Override
    public final void drawRoundRect(long j, long j2, long j3, long j4) {
        this.delegate.drawRoundRect(j, j2, j3, j4);
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override
    public final float toDp(float f) {
        return f / this.delegate.getDensity();
    }

    @Override
    public final float toPx(float f) {
        return this.delegate.getDensity() * f;
    }

    @Override
    public final void drawArc(long j, float f, float f2, long j2, long j3, DrawStyle drawStyle) {
        this.delegate.drawArc(j, f, f2, j2, j3, drawStyle);
    }
}
