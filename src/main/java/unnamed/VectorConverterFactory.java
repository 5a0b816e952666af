/*
 * A single Function1 whose behaviour is fixed by the type byte given at construction. invoke casts
 * its argument to the type that case expects and returns a converted value, null or Unit, and a
 * wrong argument type throws ClassCastException. The cases wrap and unwrap one-dimensional vectors
 * and pack two floats into one long and back. Others draw a thirds grid, read the night-mode bits
 * of Resources, or turn cursor moves into TextRange deltas measured from the low 32 bits of a
 * selection.
 */
package unnamed;

import android.content.res.Resources;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VectorConverterFactory implements Function1 {

    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls to the default case, which
     * expects a SizeVector.
     */
    public final byte type;

    public VectorConverterFactory(byte type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0 -> { Integer value = (Integer) arg; return new FloatVector1(value); }
            case 1 -> { AnimationVector value = (AnimationVector) arg; return value.value; }
            // Returns the span's length, for example start 3 and end 10 gives 7.
            case 2 -> { IntSpan span = ((AnimationVector) arg).span; return span.end - span.start; }
            case 3 -> { Integer value = (Integer) arg; return new FloatVector1(value); }
            case 4 -> {
                PackedVector packed = (PackedVector) arg;
                long raw = packed.bits;
                Vector2 result;
                // Clearing both sign bits and matching 0x7FC00000 in each half detects a pair
                // whose components are both the canonical quiet NaN of either sign, which maps to
                // the shared ZERO vector.
                if ((raw & 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
                    result = ZeroVector2.ZERO;
                } else {
                    // The high 32 bits carry x and the low 32 bits carry y, the same layout that
                    // case 5 writes.
                    float x = Float.intBitsToFloat((int)(raw >> 32));
                    float y = Float.intBitsToFloat((int)(packed.bits & 0xFFFFFFFFL));
                    result = new Vector2(x, y);
                }
                return result;
            }
            case 5 -> {
                Vector2 vector = (Vector2) arg;
                float x = vector.x;
                float y = vector.y;
                // Raw bits keep NaN payloads unchanged, so case 4 reads back exactly what was
                // packed here.
                long xBits = (long) Float.floatToRawIntBits(x);
                // Masking stops sign extension: y = -1.0f has bits 0xBF800000, and without the
                // mask the OR would fill the upper half holding x with ones.
                long yBits = (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                return new PackedVector((xBits << 32) | yBits);
            }
            // Cases 6, 7, 9, 13 and 21 to 25 only cast their argument, which throws on a wrong
            // type, and return Unit.
            case 6 -> { ContextFlags allowed = (ContextFlags) arg; return unit; }
            case 7 -> { DrawNode drawNode = (DrawNode) arg; return unit; }
            case 8 -> {
                SemanticsSink sink = (SemanticsSink) arg;
                SemanticsProperty prop = SemanticsPropertyKeys.isTraversalGroup;
                Boolean boxed = Boolean.TRUE;
                // Marks the receiving node as a traversal group by setting the property to true.
                sink.set(prop, boxed);
                return unit;
            }
            case 9 -> { PlaybackState viewState = (PlaybackState) arg; return unit; }
            case 10 -> {
                Resources r = (Resources) arg;
                int uiMode = r.getConfiguration().uiMode;
                // 48 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so the
                // result is true only when night mode is on.
                boolean result = (uiMode & 48) == 32;
                return result;
            }
            case 11 -> {
                DrawScope drawScope = (DrawScope) arg;
                long color = ColorUtil.hex8(1442840575);

                // Grid lines at one and two thirds of the width and the height.
                for (int index = 1; index < 3; index++) {
                    // Size is packed with width in the high half and height in the low half. With
                    // index 1 and a 300 by 600 size, the vertical line runs from (100, 0) to (100,
                    // 600) and the horizontal line from (0, 200) to (300, 200).
                    float width = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
                    float fraction = index;
                    long verticalStart = ((long) Float.floatToRawIntBits(width * fraction / 3.0f) << 32) | ((long) Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
                    float endX = Float.intBitsToFloat((int)(drawScope.getSize() >> 32)) * fraction / 3.0f;
                    float height = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL));
                    long verticalEnd = ((long) Float.floatToRawIntBits(endX) << 32) | ((long) Float.floatToRawIntBits(height) & 0xFFFFFFFFL);

                    // Each line is drawn with stroke width 1.0f in the single colour computed
                    // before the loop.
                    DrawScope.drawLineFull(drawScope, color, verticalStart, verticalEnd, 1.0f, 0, 496);

                    float yOffset = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL)) * fraction / 3.0f;
                    long horizontalStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL);
                    float fullWidth = Float.intBitsToFloat((int)(drawScope.getSize() >> 32));
                    float lineY = Float.intBitsToFloat((int)(drawScope.getSize() & 0xFFFFFFFFL)) * fraction / 3.0f;
                    long horizontalEnd = ((long) Float.floatToRawIntBits(fullWidth) << 32) | ((long) Float.floatToRawIntBits(lineY) & 0xFFFFFFFFL);

                    DrawScope.drawLineFull(drawScope, color, horizontalStart, horizontalEnd, 1.0f, 0, 496);
                }

                return unit;
            }
            case 12 -> { PathNode drawableNode = (PathNode) arg; return drawableNode.path; }
            case 13 -> { int shift = (Integer) arg; return Unit.INSTANCE; }
            case 14 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                String text = input.textLayout.text;
                long selection = input.selection;
                int start = -1;
                // The cursor position is the low 32 bits of the packed selection.
                int cursor = (int)(selection & 0xFFFFFFFFL);
                if (cursor > 0) {
                    TextBreaker breaker = TextUtils.getBreaker();
                    if (breaker == null) {
                        // Without a breaker, the cursor steps back one code point so that a
                        // surrogate pair is not split; a two-char emoji before cursor 2 gives
                        // start 0.
                        start = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        start = breaker.previousBoundary(text, cursor - 1);
                        if (start < 0) {
                            // A negative boundary from the breaker falls back to the same
                            // one-code-point step.
                            start = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                }
                // Cursor 0 leaves start at -1, so no backward move exists and null is returned.
                if (start == -1) {
                    return null;
                }
                int selectionStart = (int)(input.selection & 0xFFFFFFFFL);
                // Returns the distance moved backward as the first value, for example cursor 5
                // with boundary 4 gives TextRange(1, 0).
                return new TextRange(selectionStart - start, 0);
            }
            case 15 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                String text = input.textLayout.text;
                long selection = input.selection;
                int rawStart = (int)(selection & 0xFFFFFFFFL);
                // The value -1 means there is no boundary after the cursor.
                int end = TextUtils.nextBoundary(text, rawStart);
                if (end == -1) {
                    return null;
                }
                // Returns the forward distance as the second value, for example cursor 5 with
                // boundary 7 gives TextRange(0, 2).
                return new TextRange(0, end - (int)(input.selection & 0xFFFFFFFFL));
            }
            case 16 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                // Cases 16 to 19 share one shape: a left offset gives (cursor minus offset, 0), a
                // right offset gives (0, offset minus cursor), and a null offset gives null.
                Number left = input.getLeftOffset();
                TextRange result;
                if (left != null) {
                    int leftOffset = left.intValue();
                    long selection = input.selection;
                    int selectionStart = (int)(selection & 0xFFFFFFFFL);
                    result = new TextRange(selectionStart - leftOffset, 0);
                } else {
                    result = null;
                }
                return result;
            }
            case 17 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                Number right = input.getRightOffset();
                TextRange result;
                if (right != null) {
                    int rightOffset = right.intValue();
                    long selection = input.selection;
                    int selectionStart = (int)(selection & 0xFFFFFFFFL);
                    result = new TextRange(0, rightOffset - selectionStart);
                } else {
                    result = null;
                }
                return result;
            }
            case 18 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                Number left = input.getLeftWordOffset();
                TextRange result;
                if (left != null) {
                    int leftOffset = left.intValue();
                    long selection = input.selection;
                    int selectionStart = (int)(selection & 0xFFFFFFFFL);
                    result = new TextRange(selectionStart - leftOffset, 0);
                } else {
                    result = null;
                }
                return result;
            }
            case 19 -> {
                TextLayoutInput input = (TextLayoutInput) arg;
                Number right = input.getRightWordOffset();
                TextRange result;
                if (right != null) {
                    int rightOffset = right.intValue();
                    long selection = input.selection;
                    int selectionStart = (int)(selection & 0xFFFFFFFFL);
                    result = new TextRange(0, rightOffset - selectionStart);
                } else {
                    result = null;
                }
                return result;
            }
            case 20 -> {
                List params = (List) arg;
                Object defaultSpring = ScrollLayout.defaultSpring;
                // The list holds the size as a Float at index 0 and the orientation flag as a
                // Boolean at index 1; a wrong type or a shorter list throws.
                Object orientation = params.get(1);
                Boolean isVertical = (Boolean) orientation;
                Alignment alignment = isVertical ? Alignment.Vertical : Alignment.Horizontal;
                Object sizeParam = params.get(0);
                float size = (Float) sizeParam;
                return new ScrollLayout(alignment, size);
            }
            case 21 -> { ScopeNode scopeNode = (ScopeNode) arg; return unit; }
            case 22 -> { List callback = (List) arg; return unit; }
            case 23 -> { PointerNode clicksNode = (PointerNode) arg; return unit; }
            case 24 -> { List imeOptions = (List) arg; return unit; }
            case 25 -> { PointerNode imeNode = (PointerNode) arg; return unit; }
            case 26 -> { Float v = (Float) arg; return new FloatVector1(v); }
            // The conversion to float rounds integers above 2^24 in magnitude to the nearest
            // representable value.
            case 27 -> { Integer v = (Integer) arg; return new FloatVector1((float) v); }
            // The cast to int truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
            case 28 -> { FloatVector1 v = (FloatVector1) arg; return (int) v.value; }
            default -> {
                SizeVector sizeVector = (SizeVector) arg;
                float value = sizeVector.value;
                return new FloatVector1(value);
            }
        }
    }
}
