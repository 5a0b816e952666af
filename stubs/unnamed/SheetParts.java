// Stand-ins for the Material3 ModalBottomSheet pieces ExpandableContentKt calls (defaults, sheet-state saver and
// lambdas, the dialog, Surface, Canvas, scrim, drag and offset modifiers; renamed into package unnamed). Animations jump
// to their target; the dialog is an overlay of the host's tree; vertical drags move the sheet between its anchors;
// semantics and graphics layers are not modelled. Holders that also carry other pieces: SheetTokens (the expanded
// shape token and the Float converter), AnchoredDraggableKt (the scrim colour token), CanvasKt (nested scroll and two
// switch thumb sizes), MotionSchemeKt (lerp), AnimatableKt (spring). Lambdas by kind: SheetStateAction 4 initial state,
// 3 dismiss request; SheetValueAction 17 restore, 12 settle; LayerOrSemanticsBlock 18 predictive-back layer, 19 scrim
// semantics.
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class TransformOriginKt {
    static long TransformOrigin(float x, float y) {
        return DrawScope.packFloats(x, y);
    }
}

final class AlwaysTrue implements Function1 {
    AlwaysTrue(byte kind) {
    }

    @Override
    public Object invoke(Object value) {
        return true;
    }
}

final class BottomSheetDefaults {
    static final float SHEET_MAX_WIDTH = 640f;
    static final float POSITIONAL_THRESHOLD = 56f;
    static final float VELOCITY_THRESHOLD = 125f;
}

final class DpToPx implements Function0 {
    final float dp;
    final DensityInfo density;

    DpToPx(byte kind, float dp, DensityInfo density) {
        this.dp = dp;
        this.density = density;
    }

    @Override
    public Object invoke() {
        return dp * density.density;
    }
}

final class SaveSheetValue implements Function2 {
    SaveSheetValue(byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object state) {
        return ((SheetState) state).anchoredState.currentValue.getValue();
    }
}

final class SheetValueAction implements Function1 {
    final Object first;
    final Object second;
    final Object third;
    final byte kind;

    SheetValueAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 17) {
            // The restored state drops the options a Material3 SheetState saver carries, such as
            // skipping the partial or hidden state and the value-change check.
            return new SheetState(new AnchoredState(new MutableState(arg)));
        }
        SheetState sheet = (SheetState) second;
        AnchoredState s = sheet.anchoredState;
        s.animateTo(s.computeTarget(s.offset.getFloatValue(), (Float) arg, s.currentValue.getValue()));
        if (!sheet.isVisible()) {
            ((Function0) third).invoke();
        }
        return Unit.INSTANCE;
    }
}

final class SaverPair {
    final Object first;
    final Object second;

    SaverPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

final class SheetStateAction implements Function0 {
    final Object first;
    final Object third;
    final Object fourth;
    final byte kind;

    SheetStateAction(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return new SheetState(new AnchoredState(new MutableState(third)));
        }
        if (kind == 3) {
            ((SheetState) first).hide();
            ((Function0) fourth).invoke();
        }
        return Unit.INSTANCE;
    }
}

final class RememberSaveableKt {
    /**
     * Unlike rememberSaveable, the inputs and saver are ignored, so the value lives only in the
     * composition and does not survive activity recreation or process death.
     */
    static Object rememberSaveable(Object[] inputs, SaverPair saver, Function0 init, Composer composer, int changed) {
        Object v = composer.rememberedValue();
        if (v == EmptySlot.EMPTY) {
            v = init.invoke();
            composer.updateRememberedValue(v);
        }
        return v;
    }
}

final class ShapesKt {
    /**
     * The token and theme are ignored: this always returns one fixed shape built from 28 and 0
     * corner sizes, where Material3 resolves the token from the theme's shapes.
     */
    static Shape getValue(Object token, Composer composer) {
        FixedCornerSize r = new FixedCornerSize(28f);
        FixedCornerSize none = new FixedCornerSize(0f);
        return new CornerShape(r, r, none, none);
    }
}

final class SheetTokens {
    static final Object EXPANDED_SHAPE = new Object();
    static final Object FLOAT_CONVERTER = new Object();
}

final class ColorSchemeKt {
    /**
     * The colour is ignored and LocalContentColor is returned, which Material3's contentColorFor
     * uses only when the colour does not match a colour of the theme's scheme.
     */
    static long contentColorFor(long color, Composer composer) {
        return (Long) composer.consume(TextViews.LocalContentColor);
    }

    /**
     * The token is ignored and black is always returned, whereas Material3 reads the token's
     * colour from the current colour scheme.
     */
    static long getValue(Object token, Composer composer) {
        return ColorUtil.BLACK;
    }
}

final class DefaultDragHandle implements Function2 {
    static final ComposableBlock BLOCK = new ComposableBlock(-1364277227, false, new DefaultDragHandle());

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        long color = ColorUtil.withAlpha(0.4f, (Long) composer.consume(TextViews.LocalContentColor));
        ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.CENTER, false), ModifierExt.padding(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1f), 0f, 22f));
        Spacers.Spacer(composer, ModifierExt.background(SizeModifiers.height(SizeModifiers.width(ContextKeys.INSTANCE, 32f), 4f), color, RoundedShapes.createRoundedShape(2f)));
        composer.end(true);
        return Unit.INSTANCE;
    }
}

final class DefaultWindowInsets implements Function2 {
    static final DefaultWindowInsets INSTANCE = new DefaultWindowInsets();

    @Override
    public Object invoke(Object composer, Object changed) {
        return ModifierExt.NAVIGATION_BARS;
    }
}

final class ModalBottomSheetProperties {
}

enum MotionSchemeKeyTokens {
    DefaultSpatial, FastEffects, DefaultEffects
}

final class FiniteAnimationSpec {
}

final class MotionSchemeKt {
    static FiniteAnimationSpec getValue(MotionSchemeKeyTokens key, Composer composer) {
        return AnimateAsStateKt.DEFAULT_SPRING;
    }

    static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}

final class FloatAnimatable {
    final MutableState targetValue;

    FloatAnimatable(float initialValue) {
        targetValue = new MutableState(initialValue);
    }

    Object getValue() {
        return targetValue.getValue();
    }
}

final class AnimatableKt {
    static FloatAnimatable Animatable(float value) {
        return new FloatAnimatable(value);
    }

    static Object spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new FiniteAnimationSpec();
    }
}

final class AnimateAsStateKt {
    static final FiniteAnimationSpec DEFAULT_SPRING = new FiniteAnimationSpec();

    static StateHolder animateValueAsState(Object target, Object converter, FiniteAnimationSpec spec, Object finished, String label, Composer composer, int changed, int mask) {
        Object v = composer.rememberedValue();
        if (v == EmptySlot.EMPTY) {
            v = new MutableState(target);
            composer.updateRememberedValue(v);
        }
        ((MutableState) v).setValue(target);
        return (StateHolder) v;
    }
}

final class AnimateToDismiss implements Function0 {
    final SheetState sheet;
    final Function0 onDismiss;

    AnimateToDismiss(SheetState sheet, Context2 scope, Function0 onDismiss) {
        this.sheet = sheet;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        sheet.hide();
        if (!sheet.isVisible()) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}

final class ShowSheet implements Function2 {
    final SheetState sheet;

    ShowSheet(SheetState sheet, Object continuation, byte kind) {
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheet.show();
        return Unit.INSTANCE;
    }
}

abstract class SheetCall implements Function2 {
    final Object[] args;

    SheetCall(Object[] args) {
        this.args = args;
    }
}

final class DialogContent extends SheetCall {
    DialogContent(Object... args) {
        super(args);
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        SheetState sheet = (SheetState) args[2];
        ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.TOP_START, false), SizeModifiers.fillMaxSize);
        ExpandableContentKt.Scrim((Long) args[0], (Function0) args[1], sheet.getTargetValue() != SheetValue.Hidden, composer, 0);
        ExpandableContentKt.SheetContent((FloatAnimatable) args[4], (Context2) args[5], (Function0) args[1], (Function1) args[6], (Modifier) args[7], sheet, (Float) args[8],
                (Boolean) args[9], (Shape) args[10], (Long) args[11], (Long) args[12], 0f, (Function2) args[13], (Function2) args[14], (ComposableBlock) args[15], composer, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}

final class SurfaceContent implements Function2 {
    final Function2 insets;
    final Function2 dragHandle;
    final ComposableBlock content;

    SurfaceContent(Function2 insets, FloatAnimatable progress, SheetState sheet, Function2 dragHandle, ComposableBlock content, Function0 animateToDismiss, Context2 scope, boolean gestures) {
        this.insets = insets;
        this.dragHandle = dragHandle;
        this.content = content;
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Modifier m = ModifierExt.insetsPadding(SizeModifiers.fillMaxWidth(ContextKeys.INSTANCE, 1f), (InsetSource) insets.invoke(composer, 0));
        ComposeSupport.startNode(composer, ColumnPolicies.create(LayoutArrangement.TOP, LayoutConsts.START, composer, 0), m);
        if (dragHandle != null) {
            dragHandle.invoke(composer, 6);
        }
        content.invoke(ColumnScope.INSTANCE, composer, 6);
        composer.end(true);
        return Unit.INSTANCE;
    }
}

final class SheetDialogKt {
    static final Window WINDOW = new Window();

    static final class Window implements MeasurePolicy, LayoutNode.Overlay {
        @Override
        public Layoutable measure(MeasuringScope scope, java.util.List measurables, long constraints) {
            return BoxPolicies.policyFor(LayoutConsts.TOP_START, false).measure(scope, measurables, constraints);
        }
    }

    static void ModalBottomSheetDialog(Function0 onDismissRequest, long contentColor, ModalBottomSheetProperties properties, FloatAnimatable progress, ComposableBlock content, Composer composer, int changed) {
        CameraUtils.backHandler(true, onDismissRequest, composer, 0);
        composer.startProviders(new Object[]{TextViews.LocalContentColor, contentColor});
        ComposeSupport.startNode(composer, WINDOW, SizeModifiers.fillMaxSize);
        content.invoke(composer, 6);
        composer.end(true);
        composer.endProviders();
    }

    static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.CONTEXT)).getString(id);
    }
}

final class SurfaceKt {
    /**
     * Elevation is ignored, so no shadow or tonal overlay is drawn, unlike Material3's Surface.
     */
    static void Surface(Modifier m, Shape shape, long color, long contentColor, float elevation, ComposableBlock content, Composer composer, int changed, int mask) {
        composer.startProviders(new Object[]{TextViews.LocalContentColor, contentColor});
        ComposeSupport.startNode(composer, BoxPolicies.policyFor(LayoutConsts.TOP_START, true), ModifierExt.background(ModifierExt.clip(m, shape), color, shape));
        content.invoke(composer, 6);
        composer.end(true);
        composer.endProviders();
    }
}

final class SheetHit extends ModifierElement {
    final ScrollState scroll;
    final Function0 click;

    SheetHit(ScrollState scroll, Function0 click) {
        this.scroll = scroll;
        this.click = click;
    }

    @Override
    public LayoutModifierNode create() {
        return new Node();
    }

    final class Node extends LayoutModifierNode implements PointerNode {
        @Override
        public void onHit(NodeWrapper wrapper, float x, float y, HitResult result) {
            if (scroll != null) {
                result.scrolls.add(scroll);
            }
            if (click != null) {
                result.click = click;
                result.field = null;
            }
            result.path.add(wrapper);
        }
    }
}

abstract class SheetLayout extends LayoutModifierNode implements DrawModifierNode {
    final ModifierElement element() {
        return new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return SheetLayout.this;
            }
        };
    }
}

interface NestedScrollConnection {
}

final class SheetNestedScrollConnection extends ScrollState implements NestedScrollConnection {
    final SheetState sheet;

    /**
     * onFling is dropped and nothing runs after a scroll or fling, so the sheet does not settle
     * after a nested scroll the way Material3's connection does from its pre- and post-fling
     * callbacks.
     */
    SheetNestedScrollConnection(SheetState sheet, Function1 onFling) {
        super(0);
        this.sheet = sheet;
    }

    @Override
    public float preScroll(float delta) {
        return delta > 0f ? -sheet.anchoredState.dispatchRawDelta(-delta) : 0f;
    }

    @Override
    public float scrollBy(float delta) {
        return 0f;
    }
}

final class CanvasKt {
    static final float SWITCH_TRACK_OUTLINE_WIDTH = 2f;
    static final float SWITCH_PRESSED_HANDLE_WIDTH = 26f;

    /**
     * The dispatcher is ignored, and a connection that is not a ScrollState fails the cast,
     * whereas Compose's nestedScroll accepts any connection.
     */
    static Modifier nestedScroll(NestedScrollConnection connection, Object dispatcher) {
        return new SheetHit((ScrollState) connection, null);
    }

    static void Canvas(int changed, final Function1 onDraw, Composer composer, Modifier modifier) {
        Spacers.Spacer(composer, modifier.then(new ModifierElement() {
            @Override
            public LayoutModifierNode create() {
                return new Draw(onDraw);
            }
        }));
    }

    static final class Draw extends LayoutModifierNode implements DrawModifier {
        final Function1 onDraw;

        Draw(Function1 onDraw) {
            this.onDraw = onDraw;
        }

        @Override
        public void draw(DrawScope scope) {
            onDraw.invoke(scope);
            scope.drawContent();
        }
    }
}

final class AnchoredDraggableKt {
    static final Object SCRIM_COLOR = new Object();

    static Modifier draggableAnchors(Modifier m, final AnchoredState state, final Function2 anchors) {
        return m.then(new SheetLayout() {
            @Override
            public Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long c) {
                MeasuredPlaceable p = measurable.measure(c);
                Pair r = (Pair) anchors.invoke(new Constraints(PackedSize.pack(p.width, p.height)),
                        new DensityValue(Float.floatToRawIntBits((float) PackedConstraints.maxHeight(c))));
                state.updateAnchors((AnchorMap) r.first, r.second);
                return scope.layout(p.width, p.height, null, new PaddingPlacement(p, 0, 0, (byte) 0));
            }
        }.element());
    }
}

final class DraggableKt {
    /**
     * Orientation, interaction source, start-immediately and reverse are ignored, and
     * onDragStopped always receives a velocity of 0 rather than the real fling velocity.
     */
    static Modifier draggable(Modifier m, SaverPair state, Axis orientation, boolean enabled, Object interactions, boolean startImmediately,
                      final Function3 onDragStopped, boolean reverse, int mask) {
        final AnchoredState s = (AnchoredState) state.first;
        return !enabled ? m : m.then(new SheetHit(new ScrollState(0) {
            @Override
            public float scrollBy(float delta) {
                return -s.dispatchRawDelta(-delta);
            }

            @Override
            public void release() {
                onDragStopped.invoke(null, Float.valueOf(0f), null);
            }
        }, null));
    }
}

final class OnDragStopped implements Function3 {
    final Function1 settle;

    OnDragStopped(Function1 settle, Object continuation) {
        this.settle = settle;
    }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        return settle.invoke(velocity);
    }
}

abstract class SheetBlock implements Function1 {
    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}

final class PaneTitleSemantics extends SheetBlock {
    PaneTitleSemantics(Object value, byte kind) {
    }
}

final class SemanticsModifierKt {
    static Modifier semantics(Modifier m, boolean merge, Function1 properties) {
        return m;
    }
}

final class IntOffset {
    final int y;

    IntOffset(int y) {
        this.y = y;
    }
}

final class OffsetKt {
    static Modifier offset(Modifier m, final IntOffset offset) {
        return m.then(new SheetLayout() {
            @Override
            public Layoutable measure(MeasuringScope scope, MeasurableNode measurable, long c) {
                MeasuredPlaceable p = measurable.measure(c);
                return scope.layout(p.width, p.height, null, new PaddingPlacement(p, 0, offset.y, (byte) 0));
            }
        }.element());
    }
}

final class LayerOrSemanticsBlock extends SheetBlock {
    LayerOrSemanticsBlock(Object first, Object second, byte kind) {
    }
}

final class VerticalScaleUp extends SheetBlock {
    VerticalScaleUp(Object sheet, byte kind) {
    }
}

final class GraphicsLayerModifierKt {
    static Modifier graphicsLayer(Modifier m, Function1 block) {
        return m;
    }
}

final class TapToDismiss implements PointerInputEventHandler {
    final Function0 onTap;

    TapToDismiss(Function0 onTap, byte kind) {
        this.onTap = onTap;
    }

    @Override
    public Object invoke(Object pointerInputScope, Object continuation) {
        return onTap.invoke();
    }
}

final class SuspendingPointerInputFilterKt {
    /**
     * The key is ignored, and the handler runs once for each click, whereas Compose's pointerInput
     * runs its block as one coroutine for as long as the key stays the same.
     */
    static Modifier pointerInput(Modifier m, Object key, final PointerInputEventHandler handler) {
        return m.then(new SheetHit(null, () -> handler.invoke(null, null)));
    }
}

final class ScrimDraw implements Function1 {
    final long color;
    final StateHolder alpha;

    ScrimDraw(long color, StateHolder alpha, byte kind) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope s = (DrawScope) scope;
        s.drawRect(color, 0L, s.getSize(), Math.max(0f, Math.min(1f, (Float) alpha.getValue())), 3);
        return Unit.INSTANCE;
    }
}

final class GraphicsLayerScope {
    long size;
    float density = 1f;
    final GraphicsLayerScope graphicsDensity = this;

    float getDensity() {
        return density;
    }
}

final class ExpandableContentRestart extends SheetCall {
    ExpandableContentRestart(Object... args) {
        super(args);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ExpandableContentKt.ExpandableContent((Function0) args[0], (Modifier) args[1], (SheetState) args[2], (Float) args[3], (Boolean) args[4], (Shape) args[5],
                (Long) args[6], (Long) args[7], (Long) args[8], (Function2) args[9], (Function2) args[10], (ModalBottomSheetProperties) args[11], (ComposableBlock) args[12], (Composer) composer,
                IntBoxes.changedFlags((Integer) args[13] | 1));
        return Unit.INSTANCE;
    }
}

final class SheetContentRestart extends SheetCall {
    SheetContentRestart(Object... args) {
        super(args);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ExpandableContentKt.SheetContent((FloatAnimatable) args[0], (Context2) args[1], (Function0) args[2], (Function1) args[3], (Modifier) args[4], (SheetState) args[5],
                (Float) args[6], (Boolean) args[7], (Shape) args[8], (Long) args[9], (Long) args[10], (Float) args[11], (Function2) args[12], (Function2) args[13],
                (ComposableBlock) args[14], (Composer) composer, IntBoxes.changedFlags((Integer) args[15] | 1));
        return Unit.INSTANCE;
    }
}

final class ScrimRestart extends SheetCall {
    ScrimRestart(Object... args) {
        super(args);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ExpandableContentKt.Scrim((Long) args[0], (Function0) args[1], (Boolean) args[2], (Composer) composer, IntBoxes.changedFlags((Integer) args[3] | 1));
        return Unit.INSTANCE;
    }
}
