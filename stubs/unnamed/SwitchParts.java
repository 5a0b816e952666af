// Stand-ins for the Material3 Switch thumb and animateColorAsState pieces (OffsetSizeNode, ColorAnimationKt): only what its callers use.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class SwitchKt {
    static final float THUMB_DIAMETER = 24f;
    static final float UNCHECKED_THUMB_DIAMETER = 16f;
    static final float SWITCH_WIDTH = 52f;
    static final float SWITCH_HEIGHT = 30f;
    static final float THUMB_PADDING = 3f;
}

final class AnimateThumb implements Function2 {
    final OffsetSizeNode node;
    final float target;
    final byte kind;

    AnimateThumb(OffsetSizeNode node, float target, Object continuation, byte kind) {
        this.node = node;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Jumps to target through a new FloatAnimatable, where Material3 animates the thumb's
        // existing Animatable toward it.
        if (kind == 0) {
            node.sizeAnimatable = new FloatAnimatable(target);
        } else {
            node.offsetAnimatable = new FloatAnimatable(target);
        }
        return Unit.INSTANCE;
    }
}

final class PlaceThumb implements Function1 {
    final MeasuredItem placeable;
    final OffsetSizeNode node;
    final float offset;

    PlaceThumb(MeasuredItem placeable, OffsetSizeNode node, float offset) {
        this.placeable = placeable;
        this.node = node;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object scope) {
        FloatAnimatable anim = node.offsetAnimatable;
        DrawNode.placeRelative((DrawNode) scope, placeable, (int) (anim != null ? (Float) anim.getValue() : offset), 0);
        return Unit.INSTANCE;
    }
}

final class ColorToVector implements Function1 {
    static final ColorToVector INSTANCE = new ColorToVector();

    @Override
    public Object invoke(Object color) {
        int argb = ColorUtil.toArgb(((ColorUtil) color).value);
        // Plain sRGB channels, alpha first: 0xFF336699 gives 1, 0.2, 0.4, 0.6; Compose's converter
        // works in Oklab instead.
        return new SourceHolder((argb >>> 24) / 255f, (argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f);
    }
}

final class VectorToColor implements Function1 {
    final ColorSpace colorSpace;

    VectorToColor(ColorSpace colorSpace, byte kind) {
        this.colorSpace = colorSpace;
    }

    @Override
    public Object invoke(Object vector) {
        SourceHolder v = (SourceHolder) vector;
        return new ColorUtil(ColorUtil.fromComponents(v.get(1), v.get(2), v.get(3), v.get(0), colorSpace));
    }
}
