// Stand-ins for the obfuscated Material3 Switch thumb and animateColorAsState pieces (OffsetSizeNode, ColorAnimationKt): only what the first-commit files call.
package unnamed;

final class jf1 {
    static final float a = 24f;
    static final float b = 16f;
    static final float c = 52f;
    static final float d = 30f;
    static final float e = 3f;
}

final class rm1 implements Action {
    final OffsetSizeNode node;
    final float target;
    final byte kind;

    rm1(OffsetSizeNode node, float target, Object continuation, byte kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 0) {
            node.sizeAnimatable = new m9(target);
        } else {
            node.offsetAnimatable = new m9(target);
        }
        return Unit.INSTANCE;
    }
}

final class f5 implements ExecContext {
    final MeasuredItem placeable;
    final OffsetSizeNode node;
    final float offset;

    f5(MeasuredItem placeable, OffsetSizeNode node, float offset) {
        this.placeable = placeable;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope) {
        m9 anim = node.offsetAnimatable;
        DrawNode.placeRelative((DrawNode) scope, placeable, (int) (anim != null ? (Float) anim.d() : offset), 0);
        return Unit.INSTANCE;
    }
}

final class t9 implements ExecContext {
    static final t9 h = new t9();

    @Override
    public Object invoke(Object color) {
        int argb = ColorUtil.toArgb(((ColorUtil) color).value);
        return new SourceHolder((argb >>> 24) / 255f, (argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f);
    }
}

final class p9 implements ExecContext {
    final ColorSpace colorSpace;

    p9(ColorSpace colorSpace, byte kind) {
        this.colorSpace = colorSpace;
    }

    @Override
    public Object invoke(Object vector) {
        SourceHolder v = (SourceHolder) vector;
        return new ColorUtil(ColorUtil.fromComponents(v.get(1), v.get(2), v.get(3), v.get(0), colorSpace));
    }
}
