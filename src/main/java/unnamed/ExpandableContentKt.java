/*
 * Builds a modal bottom sheet from Compose composables that are wired together at run time.
 * ExpandableContent fills in defaults (a saveable SheetState, shape, colours, scrim, drag handle
 * and insets), remembers the dismiss and settle callbacks and a shared progress Animatable, and
 * passes them in a DialogContent to SheetDialogKt.ModalBottomSheetDialog. SheetContent lays out
 * the sheet surface: it limits the width, adds nested scrolling, anchored vertical dragging,
 * semantics, an offset and two graphics layers. Scrim draws a full-screen colour whose alpha is
 * animated and dismisses on tap, and calculateScaleX and calculateScaleY compute shrink factors
 * from layer size and density. Each composable tracks its inputs in a dirty bitmask, rebuilds
 * remembered objects only when those inputs change, and registers a restart lambda.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ExpandableContentKt {
    /**
     * Passes 0.5 and 0.0 as the two fractions to TransformOriginKt.TransformOrigin, and the packed
     * long is kept as a constant.
     */
    public static final long transformOrigin = TransformOriginKt.TransformOrigin(0.5F, 0.0F);

    /**
     * Only onDismiss, containerColor and content are always used as given. When the defaults
     * branch runs, the caller's sheet state, modifier, shape, colours, drag handle, insets,
     * properties, maxWidth and gesturesEnabled are all replaced by defaults.
     */
    public static final void ExpandableContent(Function0 onDismiss, Modifier modifier, SheetState sheetState, float maxWidth,
            boolean gesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor, Function2 dragHandle,
            Function2 windowInsets, ModalBottomSheetProperties properties, ComposableBlock content, Composer composer, int changed) {
        // This must be paired with the endRestartGroup call at the end of the method, whichever
        // branch runs.
        composer.startRestartGroup(1904798512);
        // Only containerColor is compared here: it adds 1048576 when it changed and 524288 when it
        // did not. Every other parameter gets fixed bits that are ORed in with changed.
        int dirty = changed | 0x16cb0 | (composer.changed(containerColor) ? 1048576 : 524288) | 0x16400000;
        Modifier actualModifier;
        Shape actualShape;
        long actualScrimColor;
        Function2 actualDragHandle;
        Function2 actualWindowInsets;
        ModalBottomSheetProperties actualProperties;
        SheetState actualSheetState;
        // When the masked dirty bits match the skip pattern and skipping is allowed, control goes
        // to the else branch, which reuses the caller's values unchanged.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            EmptySlot empty = EmptySlot.EMPTY;
            ModalBottomSheetProperties resolvedProperties;
            // With bit 0 of changed set and getDefaultsInvalid() false, the caller's values are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
                actualSheetState = sheetState;
                actualShape = shape;
                actualDragHandle = dragHandle;
                actualWindowInsets = windowInsets;
                resolvedProperties = properties;
            } else {
                // The confirm-change predicate is remembered once. An AlwaysTrue is created only
                // when the slot still holds EmptySlot.EMPTY, as on the first composition.
                Object confirmChangeObj = composer.rememberedValue();
                if (confirmChangeObj == empty) {
                    confirmChangeObj = new AlwaysTrue((byte) 26);
                    composer.updateRememberedValue(confirmChangeObj);
                }
                Function1 confirmChange = (Function1) confirmChangeObj;
                float positionalThreshold = BottomSheetDefaults.POSITIONAL_THRESHOLD;
                float velocityThreshold = BottomSheetDefaults.VELOCITY_THRESHOLD;
                DensityInfo density = (DensityInfo) composer.consume(CompositionLocals.LocalDensity);
                // The positional-threshold conversion is rebuilt whenever the density or the
                // threshold changes, so the pixel value follows the current density.
                boolean positionalChanged = composer.changed(density) | composer.changed(positionalThreshold);
                Object positionalObj = composer.rememberedValue();
                if (positionalChanged || positionalObj == empty) {
                    positionalObj = new DpToPx((byte) 0, positionalThreshold, density);
                    composer.updateRememberedValue(positionalObj);
                }
                Function0 positionalFn = (Function0) positionalObj;
                boolean velocityChanged = composer.changed(density) | composer.changed(velocityThreshold);
                Object velocityObj = composer.rememberedValue();
                if (velocityChanged || velocityObj == empty) {
                    velocityObj = new DpToPx((byte) 1, velocityThreshold, density);
                    composer.updateRememberedValue(velocityObj);
                }
                Function0 velocityFn = (Function0) velocityObj;
                // The sheet state is created through RememberSaveableKt.rememberSaveable from these inputs and the save/restore
                // pair built from the same threshold functions.
                Object[] inputs = {false, confirmChange, Boolean.FALSE};
                SaveSheetValue saveFn = new SaveSheetValue((byte) 25);
                SheetValueAction restoreFn = new SheetValueAction(positionalFn, velocityFn, confirmChange, (byte) 17);
                SaverPair saver = new SaverPair(saveFn, restoreFn);
                // The initializer lambda is rebuilt when any of its inputs changes. The constant
                // false is checked twice, matching the two false entries used for the sheet state.
                boolean initChanged = composer.changed(false) | composer.changed(positionalFn) | composer.changed(velocityFn)
                        | composer.changed(confirmChange) | composer.changed(false);
                Object initObj = composer.rememberedValue();
                if (initChanged || initObj == empty) {
                    initObj = new SheetStateAction(positionalFn, velocityFn, SheetValue.Hidden, confirmChange, (byte) 4);
                    composer.updateRememberedValue(initObj);
                }
                actualSheetState = (SheetState) RememberSaveableKt.rememberSaveable(inputs, saver, (Function0) initObj, composer, 0);
                // From here on the defaults overwrite parameters the caller passed in. Content
                // colour is derived from containerColor, which is the only colour kept from the
                // caller.
                maxWidth = BottomSheetDefaults.SHEET_MAX_WIDTH;
                actualShape = ShapesKt.getValue(SheetTokens.EXPANDED_SHAPE, composer);
                contentColor = ColorSchemeKt.contentColorFor(containerColor, composer);
                // Scrim colour is the colour from AnchoredDraggableKt.SCRIM_COLOR with alpha 0.32.
                scrimColor = ColorUtil.withAlpha(0.32F, ColorSchemeKt.getValue(AnchoredDraggableKt.SCRIM_COLOR, composer));
                resolvedProperties = new ModalBottomSheetProperties();
                actualModifier = ContextKeys.INSTANCE;
                actualDragHandle = DefaultDragHandle.BLOCK;
                actualWindowInsets = DefaultWindowInsets.INSTANCE;
                gesturesEnabled = true;
            }
            // This closes the defaults block opened by startDefaults; the two calls must stay
            // paired in both branches.
            composer.endDefaults();
            MotionSchemeKeyTokens spatial = MotionSchemeKeyTokens.DefaultSpatial;
            // The anchored-drag and show motions share the DefaultSpatial spec, while hiding uses
            // FastEffects.
            FiniteAnimationSpec anchoredDraggableMotion = MotionSchemeKt.getValue(spatial, composer);
            FiniteAnimationSpec showMotion = MotionSchemeKt.getValue(spatial, composer);
            FiniteAnimationSpec hideMotion = MotionSchemeKt.getValue(MotionSchemeKeyTokens.FastEffects, composer);
            boolean specsChanged = composer.changed(actualSheetState) | composer.changedInstance(showMotion) | composer.changedInstance(hideMotion)
                    | composer.changedInstance(anchoredDraggableMotion);
            Object specsObj = composer.rememberedValue();
            if (specsChanged || specsObj == empty) {
                // The motion-spec action is rebuilt when the sheet state or any of the three spec
                // instances changes, and then handed to ComposeHelpers.setContentOwner.
                specsObj = new SheetStateAction(actualSheetState, showMotion, hideMotion, anchoredDraggableMotion, (byte) 2);
                composer.updateRememberedValue(specsObj);
            }
            ComposeHelpers.setContentOwner((Function0) specsObj, composer);
            // The coroutine scope is created once for this slot and reused on every recomposition.
            // The dismiss and settle callbacks below launch through it.
            Object scopeObj = composer.rememberedValue();
            if (scopeObj == empty) {
                scopeObj = ComposeHelpers.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeObj);
            }
            Context2 scope = (Context2) scopeObj;
            boolean animateChanged = composer.changed(actualSheetState) | composer.changedInstance(scope);
            Object animateObj = composer.rememberedValue();
            if (animateChanged || animateObj == empty) {
                // AnimateToDismiss captures the sheet state, the scope and onDismiss. It is
                // rebuilt only when the state or the scope changes.
                animateObj = new AnimateToDismiss(actualSheetState, scope, onDismiss);
                composer.updateRememberedValue(animateObj);
            }
            Function0 animateToDismiss = (Function0) animateObj;
            boolean settleChanged = composer.changedInstance(scope) | composer.changed(actualSheetState);
            Object settleObj = composer.rememberedValue();
            if (settleChanged || settleObj == empty) {
                // This Function1 is the settle callback. SheetContent passes it on to the
                // nested-scroll connection and to OnDragStopped.
                settleObj = new SheetValueAction(scope, actualSheetState, onDismiss, (byte) 12);
                composer.updateRememberedValue(settleObj);
            }
            Function1 settleToDismiss = (Function1) settleObj;
            Object progressObj = composer.rememberedValue();
            if (progressObj == empty) {
                // Progress starts at 0 and is shared by the dismiss handler, the sheet content and
                // SheetDialogKt.ModalBottomSheetDialog.
                progressObj = AnimatableKt.Animatable(0.0F);
                composer.updateRememberedValue(progressObj);
            }
            FloatAnimatable progress = (FloatAnimatable) progressObj;
            boolean dismissChanged = composer.changed(actualSheetState) | composer.changedInstance(scope) | composer.changedInstance(progress);
            Object dismissObj = composer.rememberedValue();
            if (dismissChanged || dismissObj == empty) {
                // The dismiss-request action is rebuilt when the state, the scope or the progress
                // Animatable changes.
                dismissObj = new SheetStateAction(actualSheetState, scope, progress, onDismiss, (byte) 3);
                composer.updateRememberedValue(dismissObj);
            }
            Function0 dismissRequest = (Function0) dismissObj;
            actualScrimColor = scrimColor;
            actualProperties = resolvedProperties;
            // DialogContent receives every resolved value. It is wrapped by
            // CameraUtils.rememberLambda so the dialog gets one stable composable block.
            DialogContent sheetContent = new DialogContent(actualScrimColor, animateToDismiss, actualSheetState, actualProperties, progress, scope,
                    settleToDismiss, actualModifier, maxWidth, gesturesEnabled, actualShape, containerColor, contentColor,
                    actualDragHandle, actualWindowInsets, content);
            SheetDialogKt.ModalBottomSheetDialog(dismissRequest, contentColor, actualProperties, progress, CameraUtils.rememberLambda(1010026864, sheetContent, composer), composer,
                    29056);
            // The show effect is registered only when the anchors contain Expanded. Each branch
            // opens a replace group with its own key, so the slot table stays consistent when the
            // result flips.
            AnchorMap anchors = actualSheetState.anchoredState.anchors();
            SheetValue expanded = SheetValue.Expanded;
            if (anchors.anchors.containsKey(expanded)) {
                composer.startReplaceGroup(748459762);
                boolean stateChanged = composer.changed(actualSheetState);
                Object showObj = composer.rememberedValue();
                if (stateChanged || showObj == empty) {
                    showObj = new ShowSheet(actualSheetState, null, (byte) 2);
                    composer.updateRememberedValue(showObj);
                }
                ComposeHelpers.rememberCallback((Function2) showObj, composer, actualSheetState);
                composer.end(false);
            } else {
                composer.startReplaceGroup(748521266);
                composer.end(false);
            }
        } else {
            // In the skip branch nothing is recomputed, and the restart lambda receives the
            // caller's original arguments.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualSheetState = sheetState;
            actualShape = shape;
            actualScrimColor = scrimColor;
            actualDragHandle = dragHandle;
            actualWindowInsets = windowInsets;
            actualProperties = properties;
        }
        // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda
        // re-invokes the method with the resolved values and the original changed flags.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.update = new ExpandableContentRestart(onDismiss, actualModifier, actualSheetState, maxWidth, gesturesEnabled, actualShape, containerColor,
                    contentColor, actualScrimColor, actualDragHandle, actualWindowInsets, actualProperties, content, changed);
        }
    }

    /**
     * The caller must supply every value here, including the sheet state, shape and colours,
     * because no defaults are filled in.
     */
    public static final void SheetContent(FloatAnimatable progress, Context2 scope, Function0 animateToDismiss, Function1 settleToDismiss,
            Modifier modifier, SheetState sheetState, float maxWidth, boolean gesturesEnabled, Shape shape, long containerColor,
            long contentColor, float elevation, Function2 dragHandle, Function2 windowInsets, ComposableBlock content, Composer composer,
            int changed) {
        BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
        composer.startRestartGroup(-37400432);
        // Each parameter gets a pair of bits: the higher one when the value changed and the lower
        // one when it did not. For example, progress adds 32 or 16. The second word, dirtyExtra,
        // covers the parameters after shape.
        int dirty0 = changed | (composer.changedInstance(progress) ? 32 : 16) | (composer.changedInstance(scope) ? 256 : 128)
                | (composer.changedInstance(animateToDismiss) ? 2048 : 1024);
        int dirty1 = dirty0 | (composer.changedInstance(settleToDismiss) ? 16384 : 8192);
        int dirty = dirty1 | (composer.changed(modifier) ? 131072 : 65536) | (composer.changed(sheetState) ? 1048576 : 524288)
                | (composer.changed(maxWidth) ? 8388608 : 4194304) | (composer.changed(gesturesEnabled) ? 67108864 : 33554432)
                | (composer.changed(shape) ? 536870912 : 268435456);
        // The dragHandle term is written negated, but it gives the same result as the others: 2048
        // when changed and 1024 when not.
        int dirtyExtra = (composer.changed(containerColor) ? 4 : 2) | (composer.changed(contentColor) ? 32 : 16)
                | (composer.changed(elevation) ? 256 : 128) | (!composer.changedInstance(dragHandle) ? 1024 : 2048)
                | (composer.changedInstance(windowInsets) ? 16384 : 8192) | (composer.changedInstance(content) ? 131072 : 65536);
        int changedFlag = 1;
        // The body runs when either word differs from its all-unchanged pattern, or when
        // composer.shouldExecute otherwise requires it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            String paneTitle = SheetDialogKt.stringResource(2131296277, composer);
            // The modifier is aligned to the top centre and capped at maxWidth, then fills the
            // available width, so the sheet is full width only up to maxWidth.
            Modifier sized = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(alignScope.align(modifier, LayoutConsts.TOP_CENTER), maxWidth), 1.0F);
            EmptySlot empty = EmptySlot.EMPTY;
            Modifier nestedScroll;
            if (gesturesEnabled) {
                composer.startReplaceGroup(-1582035383);
                // The connection is rebuilt when the sheetState bits in dirty equal 1048576, or
                // when the XOR test exceeds 1048576 and composer.changed(sheetState) reports a
                // change.
                int stateChanged = (dirty & 0x380000 ^ 0x180000) > 1048576 && composer.changed(sheetState)
                        || (dirty & 0x180000) == 1048576 ? 1 : 0;
                Object connectionObj = composer.rememberedValue();
                if (stateChanged != 0 || connectionObj == empty) {
                    connectionObj = new SheetNestedScrollConnection(sheetState, settleToDismiss);
                    composer.updateRememberedValue(connectionObj);
                }
                // Nested scrolling is added only when gestures are enabled. Otherwise the plain
                // ContextKeys.INSTANCE modifier is used, and an empty replace group keeps the
                // slots aligned.
                nestedScroll = CanvasKt.nestedScroll((NestedScrollConnection) connectionObj, null);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1582020872);
                composer.end(false);
                nestedScroll = ContextKeys.INSTANCE;
            }
            Modifier combined = sized.then(nestedScroll);
            AnchoredState draggableState = sheetState.anchoredState;
            int stateBits = dirty & 0x380000 ^ 0x180000;
            int stateChanged = stateBits > 1048576 && composer.changed(sheetState) || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsObj = composer.rememberedValue();
            if (stateChanged != 0 || anchorsObj == empty) {
                // The anchors callback is rebuilt under the same sheetState test as the
                // nested-scroll connection and is passed to AnchoredDraggableKt.draggableAnchors.
                anchorsObj = new DispatchFunction(sheetState, (byte) 15);
                composer.updateRememberedValue(anchorsObj);
            }
            Modifier withAnchors = AnchoredDraggableKt.draggableAnchors(combined, sheetState.anchoredState, (Function2) anchorsObj);
            SaverPair dragState = draggableState.draggableState;
            // Dragging also requires sheetState.isVisible() to be true, even with gestures enabled.
            boolean dragEnabled = gesturesEnabled && sheetState.isVisible();
            // The sheet counts as animating while the drag target holds a non-null value.
            boolean isAnimating = draggableState.dragTarget.getValue() != null;
            // This test reads only the settleToDismiss bits already in dirty: 16384 means
            // composer.changedInstance reported a change when dirty was built.
            int settleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object dragStoppedObj = composer.rememberedValue();
            if (settleChanged != 0 || dragStoppedObj == empty) {
                dragStoppedObj = new OnDragStopped(settleToDismiss, null);
                composer.updateRememberedValue(dragStoppedObj);
            }
            Function3 onDragStopped = (Function3) dragStoppedObj;
            // Dragging is vertical and uses the anchored state's draggable state, with
            // onDragStopped handing the drag end to the settle callback.
            Modifier draggable = DraggableKt.draggable(withAnchors, dragState, Axis.Vertical, dragEnabled, null, isAnimating, onDragStopped,
                    false, 168);
            boolean titleChanged = composer.changed(paneTitle);
            Object semanticsObj = composer.rememberedValue();
            if (titleChanged || semanticsObj == empty) {
                semanticsObj = new PaneTitleSemantics(paneTitle, (byte) 2);
                composer.updateRememberedValue(semanticsObj);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(draggable, false, (Function1) semanticsObj);
            // The anchored offset is truncated to an int and clamped at 0. For example, -12.7
            // becomes 0 and 340.9 becomes 340.
            int offset = (int) draggableState.offset.getFloatValue();
            int clampedOffset = offset < 0 ? 0 : offset;
            Modifier withOffset = OffsetKt.offset(withSemantics, new IntOffset(clampedOffset));
            // The layer block is rebuilt when the sheet state changes, or when the progress bits
            // show a change, either from dirty (0x70 equal to 32) or from a fresh changedInstance
            // check.
            int layerChanged = (stateBits > 1048576 && composer.changed(sheetState) || (dirty & 0x180000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x70) != 32 && !composer.changedInstance(progress) ? 0 : changedFlag);
            Object layerObj = composer.rememberedValue();
            if (layerChanged != 0 || layerObj == empty) {
                layerObj = new LayerOrSemanticsBlock(sheetState, progress, (byte) 18);
                composer.updateRememberedValue(layerObj);
            }
            // Two graphics layers are stacked: first the LayerOrSemanticsBlock that uses the sheet
            // state and progress, then VerticalScaleUp.
            Modifier finalModifier = GraphicsLayerModifierKt.graphicsLayer(GraphicsLayerModifierKt.graphicsLayer(withOffset, (Function1) layerObj), new VerticalScaleUp(sheetState, (byte) 0));
            ComposableBlock surfaceContent = CameraUtils.rememberLambda(728743275, new SurfaceContent(windowInsets, progress, sheetState, dragHandle, content,
                    animateToDismiss, scope, gesturesEnabled), composer);
            // Shifting by 6 moves the extra flags to SurfaceKt.Surface's slots: containerColor 4 becomes 256
            // inside 0x380, contentColor 32 becomes 2048 inside 0x1c00, elevation 256 becomes
            // 16384 inside 0xe000.
            int shifted = dirtyExtra << 6;
            // Shifting dirty right by 24 moves the shape bits into 0x70. For example, 536870912
            // becomes 32 there. 0xc00000 is ORed in as fixed bits, and 96 is passed as the final
            // argument.
            SurfaceKt.Surface(finalModifier, shape, containerColor, contentColor, elevation, surfaceContent, composer,
                    dirty >> 24 & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 96);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes SheetContent with every original argument and the
            // original changed flags.
            scopeUpdate.update = new SheetContentRestart(progress, scope, animateToDismiss, settleToDismiss, modifier, sheetState, maxWidth,
                    gesturesEnabled, shape, containerColor, contentColor, elevation, dragHandle, windowInsets, content,
                    changed);
        }
    }

    /**
     * A color equal to 16L draws nothing. Otherwise the scrim fills the whole area, fades in or
     * out as visible changes, and calls onDismiss on tap.
     */
    public static final void Scrim(long color, Function0 onDismiss, boolean visible, Composer composer, int changed) {
        composer.startRestartGroup(-391613911);
        int dirty0 = changed | (composer.changed(color) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changed(visible) ? 256 : 128);
        boolean isTrue = true;
        // The constant true gets its own bit pair at 2048 or 1024, so 0x493 covers the four
        // parameter slots tested below.
        int dirty = dirty0 | (composer.changed(true) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 16L is the packed value of an unspecified color
            if (color != 16L) {
                composer.startReplaceGroup(-1438582326);
                // Alpha animates toward 1 when visible and toward 0 when hidden.
                float targetAlpha = visible ? 1.0F : 0.0F;
                FiniteAnimationSpec spec = MotionSchemeKt.getValue(MotionSchemeKeyTokens.DefaultEffects, composer);
                FiniteAnimationSpec defaultSpec = AnimateAsStateKt.DEFAULT_SPRING;
                EmptySlot empty = EmptySlot.EMPTY;
                // When the motion scheme returns the default spring, a remembered spring with a
                // 0.01 threshold is used instead. Each branch opens its own replace group so the
                // slots line up.
                if (spec == defaultSpec) {
                    composer.startReplaceGroup(1144115775);
                    boolean thresholdChanged = composer.changed(0.01F);
                    Object springObj = composer.rememberedValue();
                    if (thresholdChanged || springObj == empty) {
                        springObj = AnimatableKt.spring(0.0F, 0.0F, 0.01F, 3);
                        composer.updateRememberedValue(springObj);
                    }
                    spec = (FiniteAnimationSpec) springObj;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1144225701);
                    composer.end(false);
                }
                StateHolder alpha = AnimateAsStateKt.animateValueAsState(targetAlpha, SheetTokens.FLOAT_CONVERTER, spec, null, "FloatAnimation", composer, 0, 0);
                String closeLabel = SheetDialogKt.stringResource(2131296267, composer);
                composer.startReplaceGroup(-1438283579);
                int dismissBits = dirty & 0x70;
                // The onDismiss change flag is read from dirty alone, where 32 means the callback
                // instance changed.
                int dismissChanged = dismissBits == 32 ? 1 : 0;
                Object handlerObj = composer.rememberedValue();
                if (dismissChanged != 0 || handlerObj == empty) {
                    handlerObj = new TapToDismiss(onDismiss, (byte) 1);
                    composer.updateRememberedValue(handlerObj);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) handlerObj;
                // Pointer input is keyed on onDismiss, so the handler restarts when the callback
                // changes.
                Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(ContextKeys.INSTANCE, onDismiss, handler);
                // The semantics block is rebuilt when onDismiss or the close label changes, and it
                // is built from the label and onDismiss.
                boolean semanticsChanged = dismissBits == 32 | composer.changed(closeLabel);
                Object semanticsObj = composer.rememberedValue();
                if (semanticsChanged || semanticsObj == empty) {
                    semanticsObj = new LayerOrSemanticsBlock(closeLabel, onDismiss, (byte) 19);
                    composer.updateRememberedValue(semanticsObj);
                }
                Modifier dismissModifier = SemanticsModifierKt.semantics(tapModifier, true, (Function1) semanticsObj);
                composer.end(false);
                Modifier fillModifier = SizeModifiers.fillMaxSize.then(dismissModifier);
                // The colour counts as changed only when its bits in dirty equal 4, the value set
                // when composer.changed(color) was true.
                boolean colorChanged = (dirty & 0xe) != 4 ? false : isTrue;
                boolean drawChanged = composer.changed(alpha) | colorChanged;
                Object drawObj = composer.rememberedValue();
                if (drawChanged || drawObj == empty) {
                    // ScrimDraw receives the colour and the animated alpha state. It is rebuilt
                    // when either changes.
                    drawObj = new ScrimDraw(color, alpha, (byte) 0);
                    composer.updateRememberedValue(drawObj);
                }
                CanvasKt.Canvas(0, (Function1) drawObj, composer, fillModifier);
                composer.end(false);
            } else {
                // For the unspecified colour, an empty replace group keeps the slot structure
                // equal to the drawing branch.
                composer.startReplaceGroup(-1437676103);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda repeats the call with the same colour, callback, visibility and
            // changed flags.
            scopeUpdate.update = new ScrimRestart(color, onDismiss, visible, changed);
        }
    }

    /**
     * A NaN or zero width returns 1.0, meaning no scaling, which also avoids dividing by zero.
     */
    public static final float calculateScaleX(GraphicsLayerScope scope, float fraction) {
        // The width is stored as float bits in the high 32 bits of scope.size.
        float width = Float.intBitsToFloat((int) (scope.size >> 32));
        // The bound passed to MotionSchemeKt.lerp is 48 times scope.graphicsDensity.getDensity(), capped at the width; if MotionSchemeKt.lerp yields 96
        // for width 400, the scale is 1 - 96/400 = 0.76.
        return !Float.isNaN(width) && width != 0.0F
                ? 1.0F - MotionSchemeKt.lerp(0.0F, Math.min(scope.graphicsDensity.getDensity() * 48.0F, width), fraction) / width : 1.0F;
    }

    /**
     * Same rule as calculateScaleX, but with the lower 32 bits of scope.size and a factor of 24.
     */
    public static final float calculateScaleY(GraphicsLayerScope scope, float fraction) {
        // The height comes from the float bits in the low 32 bits. For example, with density 2 and
        // height 1000 the bound is min(48, 1000) = 48, and if lerp yields 48 the scale is 1 -
        // 48/1000 = 0.952.
        float height = Float.intBitsToFloat((int) (scope.size & 0xffffffffL));
        return !Float.isNaN(height) && height != 0.0F
                ? 1.0F - MotionSchemeKt.lerp(0.0F, Math.min(scope.graphicsDensity.getDensity() * 24.0F, height), fraction) / height : 1.0F;
    }
}
