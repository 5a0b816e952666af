/*
 * Runs one three-argument invoke over eight behaviours chosen by kind, casting captured and the
 * arguments to the types each case needs. Cases 0, 2, 3 and 4 forward to the captured object and
 * return Unit. Case 1 applies a text selection and returns a Boolean. Case 5 measures and places
 * one child. Case 6 and the default are composable bodies: one draws padded text on a rounded
 * background, and the other builds a Modifier from remembered state.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One invoke shared by several small callbacks. kind selects the behaviour, and captured holds the
 * single captured object, cast differently per case.
 */
public final class MultiCaseLambda implements Function3 {
    public final byte kind;
    public final Object captured;

    /**
     * This constructor always gives kind 3; startStageRef is not stored.
     */
    public MultiCaseLambda(CoroutineOwner channelOwner, StartStageRef startStageRef) {
        this.kind = (byte) 3;
        this.captured = channelOwner;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        // z is read only by case 1 and the default case, and each sets it on its own path before
        // use.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object value = this.captured;
        switch (this.kind) {
            case 0:
                ((FailureHandler) value).handleFailure((Throwable) first);
                return unit;
            case 1:
                SelectionState selectionState = (SelectionState) value;
                int start = ((Number) first).intValue();
                int end = ((Number) second).intValue();
                boolean unmapped = ((Boolean) third).booleanValue();
                // When unmapped is false both offsets pass through offsetMapper first; a true
                // unmapped also forces the hiding branch below.
                if (!unmapped) {
                    start = selectionState.offsetMapper.map(start);
                }
                if (!unmapped) {
                    end = selectionState.offsetMapper.map(end);
                }
                // A non-editable state returns false without touching composition or history.
                if (!selectionState.editable) {
                    return false;
                }
                long selection = selectionState.value.selection;
                // selection packs start in the high 32 bits and end in the low 32, so
                // 0x0000000500000009 means start 5, end 9; asking for that same range returns
                // false.
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 4294967295L))) {
                    return false;
                }
                // Both offsets must lie in 0 to the text length inclusive: for a 10-character
                // text, (3, 10) passes, while (-1, 4) or (3, 11) hide the composition and return
                // false.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= selectionState.value.text.text.length()) {
                    // An unmapped or collapsed range hides the composition; otherwise selection
                    // mode is entered. Either way a ScopeNode with the new range is emitted and
                    // true is returned.
                    if (unmapped || start == end) {
                        selectionState.composition.setVisible(false);
                        selectionState.composition.setRange(Affinity.None);
                    } else {
                        selectionState.composition.enterSelectionMode(true);
                    }
                    selectionState.history.pending.emit(new ScopeNode(selectionState.value.text, RangeUtil.of(start, end), null));
                    return Boolean.valueOf(z);
                }
                selectionState.composition.setVisible(false);
                selectionState.composition.setRange(Affinity.None);
                z = false;
                return Boolean.valueOf(z);
            case 2:
                ((SegmentSink) value).channel.update(((PointerSample) second).timestamp, EmptyMarker.NONE);
                return unit;
            case 3:
                CoroutineOwner coroutineOwner = (CoroutineOwner) value;
                // The state field is cleared through the static updater before finish(null) is
                // called.
                CoroutineOwner.stateUpdater.set(coroutineOwner, null);
                coroutineOwner.finish(null);
                return unit;
            case 4:
                ((Job) value).cancel();
                return unit;
            case 5:
                MeasureLayout layout = (MeasureLayout) value;
                MeasuringScope scope = (MeasuringScope) first;
                MeasurableNode measurable = (MeasurableNode) second;
                MeasuredPlaceable placeable = measurable.measure(((DensityValue) third).value);
                // If isUnspecified holds, the baseline is half the placeable's width for a
                // Vertical orientation and half its height otherwise, e.g. 40 for a width of 80;
                // otherwise it comes from roundToPx.
                int baseline = SizeVector.isUnspecified(Float.NaN, Float.NaN) ? layout.orientation == Axis.Vertical ? placeable.width / 2 : placeable.height / 2 : scope.roundToPx(Float.NaN);
                int width = placeable.width;
                int height = placeable.height;
                // The layout takes the placeable's own size and reports the baseline as the
                // Baseline alignment line; ModifierLambda kind 9 captures the placeable.
                return scope.layout(width, height, Collections.singletonMap(AlignmentLines.Baseline, Integer.valueOf(baseline)), new ModifierLambda(placeable, (byte) 9));
            case 6:
                String text = (String) value;
                Composer composer = (Composer) second;
                int changed = ((Number) third).intValue();
                // Bit 0 of changed and whether changed & 17 differs from 16 go to shouldExecute:
                // changed 16 gives (0, false) and changed 17 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // A null captured string is shown as an empty text.
                    TextViews.Text(text != null ? text : "", ModifierExt.paddingAll(ModifierExt.background(ModifierExt.clip(ModifierExt.paddingAll(ContextKeys.INSTANCE, 24.0f), RoundedShapes.createRoundedShape(12.0f)), ColorUtil.color(3709739048L), ComposeSupport.RECTANGLE), 14.0f), ColorUtil.UNSPECIFIED, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RetryPolicy retryPolicy = (RetryPolicy) value;
                Modifier modifier = (Modifier) first;
                Composer composer2 = (Composer) second;
                ((Number) third).intValue();
                // The replace group opened here is closed by end(false) just before returning, and
                // the three rememberedValue reads happen in the same order on every call.
                composer2.startReplaceGroup(1980580247);
                DensityInfo screenDensity = (DensityInfo) composer2.consume(CompositionLocals.LocalDensity);
                Object sizeState = composer2.rememberedValue();
                // Only when nothing is stored yet is a MutableState holding Constraints(0) created
                // and remembered.
                if (sizeState == EmptySlot.EMPTY) {
                    sizeState = ComposeStateFactory.mutableStateOf(new Constraints(0L));
                    composer2.updateRememberedValue(sizeState);
                }
                MutableState size = (MutableState) sizeState;
                boolean policyChanged = composer2.changed(retryPolicy);
                Object policyCallback = composer2.rememberedValue();
                // z ends true when retryPolicy changed or nothing was stored, and in either case
                // the callback is rebuilt around the same size state.
                if (!policyChanged && policyCallback != EmptySlot.EMPTY) {
                    z = false;
                }
                if (z || policyCallback == EmptySlot.EMPTY) {
                    policyCallback = new ResultLambda(retryPolicy, size, (byte) 2);
                    composer2.updateRememberedValue(policyCallback);
                }
                Function0 callback = (Function0) policyCallback;
                boolean densityChanged = composer2.changed(screenDensity);
                Object densityUpdater = composer2.rememberedValue();
                // The density updater is rebuilt when the LocalDensity value changes or on the
                // first pass, and it shares the size state with the callback.
                if (densityChanged || densityUpdater == EmptySlot.EMPTY) {
                    densityUpdater = new StateUpdater(screenDensity, size, (byte) 0);
                    composer2.updateRememberedValue(densityUpdater);
                }
                Modifier mapped = ComposeHelpers.applyMapping(modifier, new ComposeModifier(callback, (Function1) densityUpdater));
                composer2.end(false);
                return mapped;
        }
    }

    public MultiCaseLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
