package unnamed;

import java.util.Collections;

/**
 * One invoke shared by several small callbacks. $arity selects the behaviour, and $lock holds the
 * single captured object, cast differently per case.
 */
public final class MultiCaseLambda implements ProviderRef {
    public final byte $arity;
    public final Object $lock;

    /**
     * This constructor always gives arity 3; startStageRef is not stored.
     */
    public MultiCaseLambda(CoroutineOwner channelOwner, StartStageRef startStageRef) {
        this.$arity = (byte) 3;
        this.$lock = channelOwner;
    }

    @Override // unnamed.ProviderRef
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.$lock;
        switch (this.$arity) {
            case 0:
                ((FailureHandler) obj4).handleFailure((Throwable) obj);
                return unit;
            case 1:
                SelectionState selectionState = (SelectionState) obj4;
                // Both offsets go through offsetMapper unless the flag is true, in which case they
                // are used unmapped.
                int iIntValue = ((Number) obj).intValue();
                int iIntValue2 = ((Number) obj2).intValue();
                boolean zBooleanValue = ((Boolean) obj3).booleanValue();
                if (!zBooleanValue) {
                    iIntValue = selectionState.offsetMapper.map(iIntValue);
                }
                if (!zBooleanValue) {
                    iIntValue2 = selectionState.offsetMapper.map(iIntValue2);
                }
                if (!selectionState.editable) {
                    return false;
                }
                // The selection packs start in the high 32 bits and end in the low 32: start 3,
                // end 7 is (3L << 32) | 7.
                long j = selectionState.value.selection;
                int i = TextDefaults.unset;
                // A request equal to the current selection returns false, and nothing is emitted.
                if (iIntValue == ((int) (j >> 32)) && iIntValue2 == ((int) (j & 4294967295L))) {
                    return false;
                }
                // Both ends must lie within 0..text length. A collapsed or flagged range hides the
                // selection UI; otherwise selection mode starts before the new range is emitted.
                if (Math.min(iIntValue, iIntValue2) >= 0 && Math.max(iIntValue, iIntValue2) <= selectionState.value.text.text.length()) {
                    if (zBooleanValue || iIntValue == iIntValue2) {
                        selectionState.composition.setVisible(false);
                        selectionState.composition.setRange(Affinity.None);
                    } else {
                        selectionState.composition.enterSelectionMode(true);
                    }
                    selectionState.history.pending.emit(new ScopeNode(selectionState.value.text, RangeUtil.of(iIntValue, iIntValue2), null));
                    return Boolean.valueOf(z);
                }
                // An out-of-range request hides the selection UI and returns false.
                selectionState.composition.setVisible(false);
                selectionState.composition.setRange(Affinity.None);
                z = false;
                return Boolean.valueOf(z);
            case 2:
                ((SegmentSink) obj4).channel.update(((PointerSample) obj2).timestamp, EmptyMarker.NONE);
                return unit;
            case 3:
                CoroutineOwner coroutineOwner = (CoroutineOwner) obj4;
                // The state is cleared before finish runs.
                CoroutineOwner.stateUpdater.set(coroutineOwner, null);
                coroutineOwner.finish(null);
                return unit;
            case 4:
                ((Job) obj4).cancel();
                return unit;
            case 5:
                MeasureLayout layout = (MeasureLayout) obj4;
                MeasuringScope layout2 = (MeasuringScope) obj;
                MeasurableNode measureLookup = (MeasurableNode) obj2;
                MeasuredPlaceable measuredPlaceableE = measureLookup.measure(((DensityValue) obj3).value);
                // When unspecified, the baseline is half the child's width for a vertical layout
                // and half its height otherwise; e.g. a child 40 px wide gives 20.
                int iRoundToPx = SizeVector.isUnspecified(Float.NaN, Float.NaN) ? layout.orientation == Axis.Vertical ? measuredPlaceableE.width / 2 : measuredPlaceableE.height / 2 : layout2.roundToPx(Float.NaN);
                int width = measuredPlaceableE.width;
                int height = measuredPlaceableE.height;
                return layout2.layout(width, height, Collections.singletonMap(AlignmentLines.Baseline, Integer.valueOf(iRoundToPx)), new ModifierLambda(measuredPlaceableE, (byte) 9));
            case 6:
                String str = (String) obj4;
                Composer composer = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                if (composer.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Null text is shown as empty.
                    TextViews.Text(str != null ? str : "", ModifierExt.paddingAll(ModifierExt.background(ModifierExt.clip(ModifierExt.paddingAll(ContextKeys.INSTANCE, 24.0f), RoundedShapes.createRoundedShape(12.0f)), ColorUtil.color(3709739048L), ComposeSupport.RECTANGLE), 14.0f), ColorUtil.UNSPECIFIED, TextUnits.sp(14), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RetryPolicy retryPolicy = (RetryPolicy) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer2.startReplaceGroup(1980580247);
                DensityInfo screenDensity = (DensityInfo) composer2.consume(CompositionLocals.LocalDensity);
                Object objRememberedValue = composer2.rememberedValue();
                if (objRememberedValue == EmptySlot.EMPTY) {
                    // The size state starts at zero and is created only once; a change in
                    // retryPolicy or density never replaces it.
                    objRememberedValue = ComposeStateFactory.mutableStateOf(new Constraints(0L));
                    composer2.updateRememberedValue(objRememberedValue);
                }
                MutableState mutableState = (MutableState) objRememberedValue;
                // z starts true and is cleared only when retryPolicy is unchanged and a value is
                // already remembered.
                boolean zChanged = composer2.changed(retryPolicy);
                Object objRememberedValue2 = composer2.rememberedValue();
                if (!zChanged && objRememberedValue2 != EmptySlot.EMPTY) {
                    z = false;
                }
                if (z || objRememberedValue2 == EmptySlot.EMPTY) {
                    objRememberedValue2 = new ResultLambda(retryPolicy, mutableState, (byte) 2);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                ComposeNode composeNode = (ComposeNode) objRememberedValue2;
                boolean zChanged2 = composer2.changed(screenDensity);
                Object objRememberedValue3 = composer2.rememberedValue();
                if (zChanged2 || objRememberedValue3 == EmptySlot.EMPTY) {
                    objRememberedValue3 = new StateUpdater(screenDensity, mutableState, (byte) 0);
                    composer2.updateRememberedValue(objRememberedValue3);
                }
                SelectionStyle selectionStyle = SelectionDefaults.DEFAULT_STYLE;
                Modifier modifierApplyMapping = ComposeHelpers.applyMapping(modifier, new ComposeModifier(composeNode, (ExecContext) objRememberedValue3));
                composer2.end(false);
                return modifierApplyMapping;
        }
    }

    public MultiCaseLambda(Object obj, byte b) {
        this.$arity = b;
        this.$lock = obj;
    }
}
