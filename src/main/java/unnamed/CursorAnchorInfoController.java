package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

/**
 * Builds the CursorAnchorInfo sent to the input method from the latest text, mapping, layout, clip
 * and editor bounds.
 */
public final class CursorAnchorInfoController
{
    public final TextInputOwner owner;
    public final InputController view;
    public final Object lock;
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
    public boolean updateScheduled;
    public boolean restartRequested;
    
    public CursorAnchorInfoController(final TextInputOwner owner, final InputController view) {
        this.owner = owner;
        this.view = view;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixMath.create();
        this.transformMatrix = new Matrix();
    }
    
    public final void updateCursorAnchorInfo2() {
        final InputController view = this.view;
        // Nothing is sent unless the input method is active for the host view and all five inputs
        // are set. updateScheduled is then left as it was.
        if (!view.getInputMethodManager().isActive((View)view.view)) {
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
        // The matrix is reset on every call, so transforms never pile up across updates.
        MatrixMath.reset(matrixValues);
        final TextFieldState textState = this.owner.textState;
        SelectionLayout selectionLayout = (SelectionLayout) textState.layoutState.getValue();
        if (selectionLayout != null) {
            // An invalid selection layout adds no transform, leaving only the editor translation.
            if (!selectionLayout.isValid()) {
                selectionLayout = null;
            }
            if (selectionLayout != null) {
                selectionLayout.applyTransform(matrixValues);
            }
        }
        final RectBounds editorBounds = this.editorBounds;
        editorBounds.getClass();
        final float n = -editorBounds.left;
        final RectBounds editorBounds2 = this.editorBounds;
        editorBounds2.getClass();
        // Applies the negated editor origin, so an editor at (40, 100) adds a translation of (-40,
        // -100).
        MatrixMath.translate(matrixValues, n, -editorBounds2.top);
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
        final RectBounds editorBounds3 = this.editorBounds;
        editorBounds3.getClass();
        final boolean includeInsertionMarker = this.includeInsertionMarker;
        final boolean includeComposingText = this.includeComposingText;
        final boolean includeEditorBounds = this.includeEditorBounds;
        final boolean includeVisibleLines = this.includeVisibleLines;
        final CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        // The builder is reused, so reset clears the last update's values first.
        infoBuilder.reset();
        CursorAnchorInfo.Builder builder = infoBuilder.setMatrix(transformMatrix);
        final TextDefaults composition = textFieldValue.composition;
        final int selectionStart = TextDefaults.selectionStart(selection);
        builder = builder.setSelectionRange(selectionStart, TextDefaults.selectionEnd(selection));
        final TextDirection rtl = TextDirection.Rtl;
        // flag bits: 1 = has a visible region, 2 = has an invisible region, 4 = right-to-left
        if (includeInsertionMarker && selectionStart >= 0) {
            // Layout lookups use transformed offsets, while the builder is given original ones.
            final int originalToTransformed = offsetMapping.originalToTransformed(selectionStart);
            final RectBounds boundingBox = textLayoutResult.getBoundingBox(originalToTransformed);
            final float left = boundingBox.left;
            final long size = textLayoutResult.size;
            // The marker x is clamped to the layout width taken from the high 32 bits of size. For
            // example, x = 530 with a width of 500 becomes 500.
            final float clampFloat = RangeMath.clampFloat(left, 0.0f, (int)(size >> 32));
            final float top2 = boundingBox.top;
            final float top3 = boundingBox.bottom;
            final boolean inBounds = RangeMath.isInBounds(clipRect, clampFloat, top2);
            final boolean inBounds2 = RangeMath.isInBounds(clipRect, clampFloat, top3);
            final boolean b = textLayoutResult.getParagraphDirection(originalToTransformed) == rtl;
            int n2;
            // Visible if the top or the bottom point is in the clip, invisible bit if either is
            // outside. A half-clipped marker therefore gets 3.
            if (!inBounds && !inBounds2) {
                n2 = 0;
            }
            else {
                n2 = 1;
            }
            int flags = n2;
            if (!inBounds || !inBounds2) {
                flags = (n2 | 0x2);
            }
            int n3;
            if (b) {
                n3 = (flags | 0x4);
            }
            else {
                n3 = flags;
            }
            final float bottom2 = boundingBox.bottom;
            // The box bottom is passed as both baseline and line bottom.
            builder.setInsertionMarkerLocation(clampFloat, boundingBox.top, bottom2, bottom2, n3);
        }
        if (includeComposingText) {
            int selectionStart2;
            if (composition != null) {
                selectionStart2 = TextDefaults.selectionStart(composition.packedValue);
            }
            else {
                selectionStart2 = -1;
            }
            int selectionEnd;
            if (composition != null) {
                selectionEnd = TextDefaults.selectionEnd(composition.packedValue);
            }
            else {
                selectionEnd = -1;
            }
            // Only a non-empty composing range is reported. No composition gives -1 and is
            // skipped.
            if (selectionStart2 >= 0) {
                if (selectionStart2 < selectionEnd) {
                    builder.setComposingText(selectionStart2, textFieldValue.annotatedString.text.subSequence(selectionStart2, selectionEnd));
                    final int originalToTransformed2 = offsetMapping.originalToTransformed(selectionStart2);
                    final int originalToTransformed3 = offsetMapping.originalToTransformed(selectionEnd);
                    final int n4 = originalToTransformed3 - originalToTransformed2;
                    // Four floats per transformed character: left, top, right, bottom. Three
                    // characters need 12 slots.
                    final float[] array = new float[n4 * 4];
                    multiParagraph.fillCharacterBoxes(TextDefaults.range(originalToTransformed2, originalToTransformed3), array);
                    // Walks original offsets, and each one finds its box at its transformed index
                    // minus the range start.
                    while (selectionStart2 < selectionEnd) {
                        final int originalToTransformed4 = offsetMapping.originalToTransformed(selectionStart2);
                        final int n5 = (originalToTransformed4 - originalToTransformed2) * 4;
                        final float n6 = array[n5];
                        final float n7 = array[n5 + 1];
                        final float n8 = array[n5 + 2];
                        final float n9 = array[n5 + 3];
                        // Visible when the box overlaps the clip at all. Fully inside needs both
                        // the top-left and bottom-right corners in the clip.
                        final boolean b2 = n8 > clipRect.left && n6 < clipRect.right && top < n9 && n7 < bottom;
                        final boolean inBounds3 = RangeMath.isInBounds(clipRect, n6, n7);
                        final boolean b3 = inBounds3 && RangeMath.isInBounds(clipRect, n8, n9);
                        int n11 = b2 ? 1 : 0;
                        if (!b3) {
                            n11 = (n11 | 0x2);
                        }
                        int flags2 = n11;
                        if (textLayoutResult.getParagraphDirection(originalToTransformed4) == rtl) {
                            flags2 = (n11 | 0x4);
                        }
                        builder.addCharacterBounds(selectionStart2, n6, n7, n8, n9, flags2);
                        ++selectionStart2;
                    }
                }
            }
        }
        // Editor bounds need API 33 and visible lines API 34, and older releases omit them.
        if (Build.VERSION.SDK_INT >= 33) {
            if (includeEditorBounds) {
                CursorInfoHelper.setEditorBounds(builder, editorBounds3);
            }
        }
        if (Build.VERSION.SDK_INT >= 34 && includeVisibleLines) {
            if (!clipRect.isEmpty()) {
                int n12;
                // The upper clamp is lineCount - 1 but never below 0, so an empty layout still
                // clamps to line 0.
                if ((n12 = multiParagraph.lineCount - 1) < 0) {
                    n12 = 0;
                }
                int clampInt = RangeMath.clampInt(multiParagraph.getLineForVertical(top), 0, n12);
                final int clampInt2 = RangeMath.clampInt(multiParagraph.getLineForVertical(bottom), 0, n12);
                // Adds every line from the one at the clip top to the one at the clip bottom, both
                // inclusive.
                if (clampInt <= clampInt2) {
                    while (true) {
                        LineBoundsHelper.addVisibleLine(builder, textLayoutResult.getLineTop(clampInt), multiParagraph.getLineBottom(clampInt), textLayoutResult.getLineLeft(clampInt), multiParagraph.getLineRight(clampInt));
                        if (clampInt == clampInt2) {
                            break;
                        }
                        ++clampInt;
                    }
                }
            }
        }
        final CursorAnchorInfo build = builder.build();
        view.getInputMethodManager().updateCursorAnchorInfo((View)view.view, build);
        // Cleared only once an update has been sent.
        this.updateScheduled = false;
    }
}
