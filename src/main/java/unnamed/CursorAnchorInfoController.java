/*
 * Builds a CursorAnchorInfo for a text field and sends it to the input method for the controller's
 * view. The text value, offset mapping, layout result, clip rect, editor bounds and the four
 * include flags are fields written outside the shown code. updateCursorAnchorInfo sends nothing
 * until the input method is active and all five objects are set. It then composes a transform from
 * the layout state and the editor origin, adds the selection and, as the flags ask, the insertion
 * marker, composing-character bounds, editor bounds on API 33+ and visible lines on API 34+. It
 * clears updateScheduled only after a send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoController
{
    public final TextInputOwner owner;
    public final InputController inputController;
    public final Object lock;
    /**
     * The builder, value array and Matrix are kept for the life of the controller and reset on
     * each update instead of being reallocated.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public TextFieldValue textFieldValue;
    public OffsetMapping offsetMapping;
    public TextLayoutResult textLayoutResult;
    public RectBounds clipRect;
    public RectBounds editorBounds;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibleLines;
    /**
     * Cleared only at the end of a completed update. An early return leaves it as it was.
     */
    public boolean updateScheduled;
    public boolean restartRequested;
    
    public CursorAnchorInfoController(final TextInputOwner owner, final InputController inputController) {
        this.owner = owner;
        this.inputController = inputController;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixMath.create();
        this.transformMatrix = new Matrix();
    }
    
    public final void updateCursorAnchorInfo() {
        final InputController inputController = this.inputController;
        // An inactive input method for this view ends the update before any state is read.
        if (!inputController.getInputMethodManager().isActive(inputController.view)) {
            return;
        }
        if (this.textFieldValue == null) {
            return;
        }
        if (this.offsetMapping == null) {
            return;
        }
        if (this.textLayoutResult == null) {
            return;
        }
        if (this.clipRect == null) {
            return;
        }
        if (this.editorBounds == null) {
            return;
        }
        final float[] matrixValues = this.matrixValues;
        MatrixMath.reset(matrixValues);
        final TextFieldState textState = this.owner.textState;
        SelectionLayout selectionLayout = (SelectionLayout) textState.layoutState.getValue();
        // The layout transform is applied only when the layout state exists and reports itself
        // valid. Otherwise the reset matrix gets only the editor translation below.
        if (selectionLayout != null) {
            if (!selectionLayout.isValid()) {
                selectionLayout = null;
            }
            if (selectionLayout != null) {
                selectionLayout.applyTransform(matrixValues);
            }
        }
        final RectBounds editorBounds = this.editorBounds;
        editorBounds.getClass();
        // Shifts the transform by the negated editor left and top, so coordinates are given
        // relative to the editor bounds.
        final float translateX = -editorBounds.left;
        MatrixMath.translate(matrixValues, translateX, -editorBounds.top);
        final Matrix transformMatrix = this.transformMatrix;
        MatrixMath.setMatrix(transformMatrix, matrixValues);
        final TextFieldValue textFieldValue = this.textFieldValue;
        textFieldValue.getClass();
        final long selection = textFieldValue.selection;
        final OffsetMapping offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        final TextLayoutResult textLayoutResult = this.textLayoutResult;
        textLayoutResult.getClass();
        final MultiParagraph multiParagraph = textLayoutResult.multiParagraph;
        final RectBounds clipRect = this.clipRect;
        clipRect.getClass();
        final float bottom = clipRect.bottom;
        final float top = clipRect.top;
        final boolean includeInsertionMarker = this.includeInsertionMarker;
        final boolean includeComposingText = this.includeComposingText;
        final boolean includeEditorBounds = this.includeEditorBounds;
        final boolean includeVisibleLines = this.includeVisibleLines;
        final CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        infoBuilder.reset();
        CursorAnchorInfo.Builder builder = infoBuilder.setMatrix(transformMatrix);
        final TextDefaults composition = textFieldValue.composition;
        // The selection is a packed long; its start and end are unpacked and sent in original-text
        // offsets.
        final int selectionStart = TextDefaults.selectionStart(selection);
        builder = builder.setSelectionRange(selectionStart, TextDefaults.selectionEnd(selection));
        final TextDirection rtl = TextDirection.Rtl;
        // flag bits: 1 = has a visible region, 2 = has an invisible region, 4 = right-to-left
        if (includeInsertionMarker && selectionStart >= 0) {
            // The layout is of transformed text, so the original offset is mapped before the
            // layout is queried.
            final int transformedSelectionStart = offsetMapping.originalToTransformed(selectionStart);
            final RectBounds boundingBox = textLayoutResult.getBoundingBox(transformedSelectionStart);
            final float left = boundingBox.left;
            final long size = textLayoutResult.size;
            // The marker x is clamped to the layout width, taken from the upper 32 bits of size. A
            // left of -3 becomes 0, and a left past a 300-wide layout becomes 300.
            final float markerX = RangeMath.clampFloat(left, 0.0f, (int)(size >> 32));
            final float markerTop = boundingBox.top;
            final float markerBottom = boundingBox.bottom;
            final boolean topVisible = RangeMath.isInBounds(clipRect, markerX, markerTop);
            final boolean bottomVisible = RangeMath.isInBounds(clipRect, markerX, markerBottom);
            final boolean isRtl = textLayoutResult.getParagraphDirection(transformedSelectionStart) == rtl;
            int visibleFlag;
            // Both ends inside the clip gives visible only, one end inside gives visible plus
            // invisible, and neither gives invisible only.
            if (!topVisible && !bottomVisible) {
                visibleFlag = 0;
            }
            else {
                visibleFlag = CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
            }
            int flags = visibleFlag;
            if (!topVisible || !bottomVisible) {
                flags = (visibleFlag | CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
            }
            int markerFlags;
            if (isRtl) {
                markerFlags = (flags | CursorAnchorInfo.FLAG_IS_RTL);
            }
            else {
                markerFlags = flags;
            }
            final float markerBaseline = boundingBox.bottom;
            // The box bottom is passed as both the baseline and the bottom of the marker.
            builder.setInsertionMarkerLocation(markerX, boundingBox.top, markerBaseline, markerBaseline, markerFlags);
        }
        if (includeComposingText) {
            int compositionStart;
            // With no composition both ends are -1, and the block adds nothing. An empty
            // composition, where start equals end, also adds nothing.
            if (composition != null) {
                compositionStart = TextDefaults.selectionStart(composition.packedValue);
            }
            else {
                compositionStart = -1;
            }
            int compositionEnd;
            if (composition != null) {
                compositionEnd = TextDefaults.selectionEnd(composition.packedValue);
            }
            else {
                compositionEnd = -1;
            }
            if (compositionStart >= 0) {
                if (compositionStart < compositionEnd) {
                    builder.setComposingText(compositionStart, textFieldValue.annotatedString.text.subSequence(compositionStart, compositionEnd));
                    final int transformedStart = offsetMapping.originalToTransformed(compositionStart);
                    final int transformedEnd = offsetMapping.originalToTransformed(compositionEnd);
                    final int transformedLength = transformedEnd - transformedStart;
                    // Four floats per transformed character: left, top, right and bottom. A
                    // transformed range of 5 to 8 needs 12 floats.
                    final float[] characterBounds = new float[transformedLength * 4];
                    multiParagraph.fillCharacterBoxes(TextDefaults.range(transformedStart, transformedEnd), characterBounds);
                    while (compositionStart < compositionEnd) {
                        final int transformedOffset = offsetMapping.originalToTransformed(compositionStart);
                        // Each original offset is mapped again and indexed relative to
                        // transformedStart, so the boxes still line up when the mapping is not
                        // one-to-one.
                        final int boundsIndex = (transformedOffset - transformedStart) * 4;
                        final float charLeft = characterBounds[boundsIndex];
                        final float charTop = characterBounds[boundsIndex + 1];
                        final float charRight = characterBounds[boundsIndex + 2];
                        final float charBottom = characterBounds[boundsIndex + 3];
                        // Overlap uses strict comparisons on all four sides, so a box that only
                        // touches the clip edge counts as not visible. insideClip needs both
                        // corners in the clip.
                        final boolean overlapsClip = charRight > clipRect.left && charLeft < clipRect.right && top < charBottom && charTop < bottom;
                        final boolean topLeftInClip = RangeMath.isInBounds(clipRect, charLeft, charTop);
                        final boolean insideClip = topLeftInClip && RangeMath.isInBounds(clipRect, charRight, charBottom);
                        int visibilityFlags = overlapsClip ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : 0;
                        if (!insideClip) {
                            visibilityFlags = (visibilityFlags | CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION);
                        }
                        int characterFlags = visibilityFlags;
                        if (textLayoutResult.getParagraphDirection(transformedOffset) == rtl) {
                            characterFlags = (visibilityFlags | CursorAnchorInfo.FLAG_IS_RTL);
                        }
                        // Bounds are reported at the original offset, which matches the composing
                        // text set above.
                        builder.addCharacterBounds(compositionStart, charLeft, charTop, charRight, charBottom, characterFlags);
                        ++compositionStart;
                    }
                }
            }
        }
        // Editor bounds go into the builder only on API 33 and later, and only when asked for.
        if (Build.VERSION.SDK_INT >= 33) {
            if (includeEditorBounds) {
                CursorInfoHelper.setEditorBounds(builder, editorBounds);
            }
        }
        if (Build.VERSION.SDK_INT >= 34 && includeVisibleLines) {
            if (!clipRect.isEmpty()) {
                int lastLine;
                // A layout with no lines still gets a last index of 0, so the clamps below have a
                // valid range.
                if ((lastLine = multiParagraph.lineCount - 1) < 0) {
                    lastLine = 0;
                }
                int line = RangeMath.clampInt(multiParagraph.getLineForVertical(top), 0, lastLine);
                final int lastVisibleLine = RangeMath.clampInt(multiParagraph.getLineForVertical(bottom), 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        LineBoundsHelper.addVisibleLine(builder, textLayoutResult.getLineTop(line), multiParagraph.getLineBottom(line), textLayoutResult.getLineLeft(line), multiParagraph.getLineRight(line));
                        if (line == lastVisibleLine) {
                            break;
                        }
                        ++line;
                    }
                }
            }
        }
        final CursorAnchorInfo info = builder.build();
        inputController.getInputMethodManager().updateCursorAnchorInfo(inputController.view, info);
        this.updateScheduled = false;
    }
}
