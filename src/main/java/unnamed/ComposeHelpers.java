/*
 * Static helpers and shared constants for several unrelated jobs. An AMF0 reader runs readAmfAll,
 * then readAmfValue, then readAmfString, all moving one shared one-element offset cursor. Other
 * helpers wrap Composer groups and remembered values, build modifiers, encode span styles for
 * clipboard text, and check Kotlin-style casts and arities. resolveAndAwait updates list state
 * optimistically and retries through tryCommitState under the shared lock. tryResume reuses parked
 * continuations through Unsafe.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.Base64;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;
import sun.misc.Unsafe;

public abstract class ComposeHelpers {
    /**
     * Not set in the static block, so it stays null until some code assigns it.
     */
    public static GlobalState globalState;
    public static final BaseDefaults BASE_DEFAULTS = new BaseDefaults();
    public static final ExtraDefaults EXTRA_DEFAULTS = new ExtraDefaults();
    public static final ComposableBlock FIRST_CONTENT;
    public static final ComposableBlock SECOND_CONTENT;
    public static final LinkedEntry ROOT_ENTRY;
    public static final DefaultHandler DEFAULT_HANDLER;
    public static final MarkerSymbol COMPLETING_ALREADY;
    public static final MarkerSymbol COMPLETING_WAITING_CHILDREN;
    public static final MarkerSymbol COMPLETING_RETRY;
    public static final MarkerSymbol TOO_LATE_TO_CANCEL;
    public static final MarkerSymbol SEALED;
    public static final EmptyState EMPTY_INACTIVE;
    public static final EmptyState EMPTY_ACTIVE;
    public static final MarkerSymbol NO_OWNER;
    public static final ColorRole PRIMARY;
    public static final ColorRole ON_SURFACE;
    public static final ColorRole ON_SURFACE_2;
    public static final ColorRole ON_SURFACE_3;
    public static final ColorRole ON_SURFACE_4;
    public static final ColorRole ON_SURFACE_5;
    public static final ColorRole ON_SURFACE_6;
    public static final ColorRole ERROR;
    public static final ColorRole ON_SURFACE_7;
    public static final ColorRole ERROR_2;
    public static final ColorRole ON_SURFACE_VARIANT;
    public static final ColorRole ERROR_3;
    public static final ColorRole ERROR_4;
    public static final ColorRole ERROR_5;
    public static final ColorRole ON_SURFACE_8;
    public static final ColorRole PRIMARY_2;
    public static final ColorRole ON_SURFACE_VARIANT_2;
    public static final ColorRole PRIMARY_3;
    public static final ColorRole ON_SURFACE_VARIANT_3;
    public static final ColorRole ON_SURFACE_VARIANT_4;
    public static final ColorRole ON_SURFACE_9;
    public static final ColorRole ON_SURFACE_VARIANT_5;
    public static final ColorRole ON_SURFACE_VARIANT_6;
    public static final ColorRole ON_SURFACE_VARIANT_7;
    public static final ColorRole ON_SURFACE_VARIANT_8;
    public static final ColorRole ON_SURFACE_VARIANT_9;
    public static final ColorRole OUTLINE;
    public static final ColorRole ON_SURFACE_VARIANT_10;
    public static final ColorRole ON_SURFACE_VARIANT_11;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final ScrollClipShape CLIP_SHAPE;
    // Guards the list state records in resolveAndAwait and tryCommitState.
    public static final Object lock;
    public static final StackTraceElement[] NO_STACK_TRACE;

    static {
        // The two content blocks are built the same way and differ only in the byte tag and the
        // integer key.
        ContentSingletonLambda firstLambda = new ContentSingletonLambda((byte) 3);
        FIRST_CONTENT = new ComposableBlock(1530657517, false, firstLambda);
        ContentSingletonLambda secondLambda = new ContentSingletonLambda((byte) 4);
        SECOND_CONTENT = new ComposableBlock(1813816530, false, secondLambda);
        ROOT_ENTRY = new LinkedEntry(null, new EntryPayload());
        DEFAULT_HANDLER = new DefaultHandler();
        // Each marker is its own instance, with its own name and the same byte tag.
        COMPLETING_ALREADY = new MarkerSymbol("COMPLETING_ALREADY", (byte) 1);
        COMPLETING_WAITING_CHILDREN = new MarkerSymbol("COMPLETING_WAITING_CHILDREN", (byte) 1);
        COMPLETING_RETRY = new MarkerSymbol("COMPLETING_RETRY", (byte) 1);
        TOO_LATE_TO_CANCEL = new MarkerSymbol("TOO_LATE_TO_CANCEL", (byte) 1);
        SEALED = new MarkerSymbol("SEALED", (byte) 1);
        EMPTY_INACTIVE = new EmptyState(false);
        EMPTY_ACTIVE = new EmptyState(true);
        NO_OWNER = new MarkerSymbol("NO_OWNER", (byte) 1);
        // Only five distinct roles are used: every ON_SURFACE_n is OnSurface, every ERROR_n is
        // Error, every ON_SURFACE_VARIANT_n is OnSurfaceVariant, PRIMARY_2 and PRIMARY_3 are
        // Primary, plus Outline. Each alias reads the field before it, so this order of
        // assignments must be kept.
        PRIMARY = ColorRole.Primary;
        ON_SURFACE = ColorRole.OnSurface;
        ON_SURFACE_2 = ON_SURFACE;
        ON_SURFACE_3 = ON_SURFACE_2;
        ON_SURFACE_4 = ON_SURFACE_3;
        ON_SURFACE_5 = ON_SURFACE_4;
        ON_SURFACE_6 = ON_SURFACE_5;
        ERROR = ColorRole.Error;
        ON_SURFACE_7 = ON_SURFACE_6;
        ERROR_2 = ERROR;
        ON_SURFACE_VARIANT = ColorRole.OnSurfaceVariant;
        ERROR_3 = ERROR_2;
        ERROR_4 = ERROR_3;
        ERROR_5 = ERROR_4;
        ON_SURFACE_8 = ON_SURFACE_7;
        PRIMARY_2 = PRIMARY;
        ON_SURFACE_VARIANT_2 = ON_SURFACE_VARIANT;
        PRIMARY_3 = PRIMARY_2;
        ON_SURFACE_VARIANT_3 = ON_SURFACE_VARIANT_2;
        ON_SURFACE_VARIANT_4 = ON_SURFACE_VARIANT_3;
        ON_SURFACE_9 = ON_SURFACE_8;
        ON_SURFACE_VARIANT_5 = ON_SURFACE_VARIANT_4;
        ON_SURFACE_VARIANT_6 = ON_SURFACE_VARIANT_5;
        ON_SURFACE_VARIANT_7 = ON_SURFACE_VARIANT_6;
        ON_SURFACE_VARIANT_8 = ON_SURFACE_VARIANT_7;
        ON_SURFACE_VARIANT_9 = ON_SURFACE_VARIANT_8;
        OUTLINE = ColorRole.Outline;
        ON_SURFACE_VARIANT_10 = ON_SURFACE_VARIANT_9;
        ON_SURFACE_VARIANT_11 = ON_SURFACE_VARIANT_10;
        // EMPTY_STACK_TRACE and NO_STACK_TRACE are two separate zero-length arrays, not one shared
        // instance.
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        CLIP_SHAPE = new ScrollClipShape((byte) 2);
        lock = new Object();
        NO_STACK_TRACE = new StackTraceElement[0];
    }

    // Reads a string prefixed by a big-endian 16-bit length.
    public static String readAmfString(byte[] data, int[] offset) {
        // offset is a one-element cursor that this method reads and moves, shared with
        // readAmfValue; it ends just past the string. Example: a prefix of 0x00 0x05 reads five
        // UTF-8 bytes and moves the cursor by seven.
        int start = offset[0];
        int length = (data[start] & 0xff) << 8 | data[start + 1] & 0xff;
        offset[0] = start + 2;
        String text = new String(data, offset[0], length, TextCharsets.utf8);
        offset[0] += length;
        return text;
    }

    // Reads one AMF0 value: 0 number, 1 boolean, 2 string, 3 object, 5/6 null/undefined, 8 ECMA array.
    public static Serializable readAmfValue(byte[] data, int[] offset) {
        // The cursor first moves past the type byte; each case then moves it past its payload, so
        // the next read starts at the following value.
        int position = offset[0];
        offset[0] = position + 1;
        byte type = data[position];
        switch (type) {
            case 0: {
                // Eight bytes are assembled most significant first into the raw bits of a double,
                // then the cursor skips them.
                long bits = 0L;
                for (int i = 0; i < 8; i++) {
                    bits = bits << 8 | data[offset[0] + i] & 0xffL;
                }
                offset[0] += 8;
                return Double.longBitsToDouble(bits);
            }
            case 1:
                // A boolean is the one payload byte after the type; any non-zero byte gives true.
                offset[0] = position + 2;
                return data[position + 1] != 0;
            case 2:
                return readAmfString(data, offset);
            case 3:
            case 8: {
                if (type == 8) {
                    // ECMA arrays carry a 4-byte element count before the entries
                    offset[0] = position + 5;
                }
                // Keys and values go into one HashMap, so a duplicate key keeps the last value
                // read.
                HashMap result = new HashMap<>();
                while (true) {
                    String key = readAmfString(data, offset);
                    // an empty key followed by the object-end marker 9 closes the object
                    if (key.length() == 0 && data[offset[0]] == 9) {
                        offset[0]++;
                        return result;
                    }
                    // Values are read recursively, so nested objects move the same cursor.
                    result.put(key, readAmfValue(data, offset));
                }
            }
            case 5:
            case 6:
                return null;
            default:
                // An unknown type byte goes to Debugger.fail. The null after it is returned only
                // if that call returns.
                Debugger.fail(ColorMath.concat("amf ", type));
                return null;
        }
    }

    public static final Modifier wrapComposable(Composer composer, Modifier modifier) {
        // When every element matches the Dispatcher predicate, the modifier comes back unchanged
        // and no group is opened.
        if (modifier.allMatch(new Dispatcher((byte) 2))) {
            return modifier;
        }
        // Otherwise the elements are folded into a new modifier starting from
        // ContextKeys.INSTANCE, inside a group that the end call below must close.
        composer.startGroup(1219399079, 0, null, null);
        Modifier result = (Modifier) modifier.foldIn(new DispatchFunction(composer, (byte) 6), ContextKeys.INSTANCE);
        composer.end(false);
        return result;
    }

    public static final Modifier wrapComposableGroup(Composer composer, Modifier modifier) {
        // The replace group encloses any group wrapComposable opens, so the inner one closes
        // before this one.
        composer.startReplaceGroup(439770924);
        Modifier result = wrapComposable(composer, modifier);
        composer.end(false);
        return result;
    }

    /**
     * Optimistic update loop. The current record's structureVersion and content are read under
     * lock, and commit edits a builder outside the lock. A changed result is written only if the
     * version is still the one read; a lost race reruns commit from a fresh read, so commit may
     * run more than once. When the built list equals the original, nothing is written and commit's
     * result is returned as a Boolean.
     */
    public static final boolean resolveAndAwait(SnapshotListState state, Function1 commit) {
        while (true) {
            int base;
            PersistentSeq base2;
            synchronized (lock) {
                ListRecord first = state.firstRecord;
                ListRecord current = (ListRecord) SnapshotOps.readable(first);
                base = current.structureVersion;
                base2 = current.content;
            }
            SeqBuilder notification = base2.builder();
            Object result = commit.invoke(notification);
            PersistentSeq snapshot = notification.build();
            if (!EqualityUtil.areEqual(snapshot, base2)) {
                ListRecord first = state.firstRecord;
                StateSnapshot owner;
                boolean committed;
                synchronized (ContextUtils.LOCK) {
                    owner = SnapshotOps.currentSnapshot();
                    committed = tryCommitState((ListRecord) SnapshotOps.writableRecord(first, state, owner), base, snapshot, true);
                }
                // The write is reported to the owning snapshot even when the commit lost the race
                // and the loop is about to retry.
                SnapshotOps.notifyWrite(owner, state);
                if (!committed) {
                    continue;
                }
            }
            return (Boolean) result;
        }
    }

    public static final Modifier applyScrollableModifier(Modifier modifier, ScrollableTarget state, Alignment orientation, OverscrollHandler onCanScroll, boolean isScrollEnabled, FlingPolicy flingBehavior, InteractionSink interactionSource, IntoViewSpec intoViewSpec) {
        // Any orientation other than Alignment.Vertical, null included, gets the horizontal clip.
        ContextKeys scroll = ContextKeys.INSTANCE;
        Modifier coreModifier = orientation == Alignment.Vertical ? ModifierExt.clip(scroll, ScrollClipShape.VERTICAL) : ModifierExt.clip(scroll, ScrollClipShape.HORIZONTAL);
        Modifier fullModifier = modifier.then(coreModifier);
        // The scrolling element goes after the clip, and its last argument is always false
        // whatever the caller passes.
        return fullModifier.then(new ScrollingElement(onCanScroll, intoViewSpec, flingBehavior, interactionSource, orientation, state, isScrollEnabled, false));
    }

    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        // NaN leaves the paint's alpha as it was.
        if (Float.isNaN(alpha)) {
            return;
        }
        // Alpha is clamped to 0..1 and scaled to 0..255 with rounding: 0.5 gives round(127.5) =
        // 128, 1.7 clamps to 1 and gives 255, and -0.2 gives 0.
        float clamped = alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha;
        paint.setAlpha(Math.round(clamped * 255.0f));
    }

    /**
     * Always throws a ClassCastException whose message names the runtime class (or null) and the
     * target. Before the throw, the exception goes to sanitizeStackTrace with this class's name.
     */
    public static void throwClassCast(Object value, String kClass) {
        String message = ColorMath.concat(value == null ? "null" : value.getClass().getName(), " cannot be cast to ", kClass);
        ClassCastException e = new ClassCastException(message);
        EqualityUtil.sanitizeStackTrace(e, ComposeHelpers.class.getName());
        throw e;
    }

    /**
     * Copies StyledText into plain-text ClipData. For each span range, every set style field is
     * written to a Parcel as a tag byte plus its value, Base64 encoded, and attached as an
     * Annotation over the same start and end. With no span styles the bare text is used.
     */
    public static final ClipEntryData buildClipData(StyledText annotatedString) {
        List spanStyles = annotatedString.spanRanges;
        EmptyList emptyStyles = EmptyList.INSTANCE;
        List styles = spanStyles == null ? emptyStyles : spanStyles;
        CharSequence text = annotatedString.text;
        if (!styles.isEmpty()) {
            SpannableString spannableString = new SpannableString(text);
            SpanEncoder encoder = new SpanEncoder((byte) 13, false);
            encoder.target = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyStyles;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                StyleRange range = (StyleRange) spanStyles.get(i);
                SpanStyleData spanStyle = (SpanStyleData) range.item;
                int start = range.start;
                int end = range.end;
                ((Parcel) encoder.target).recycle();
                // A fresh Parcel per range means each annotation holds only its own range's
                // fields; the previous Parcel is recycled first.
                encoder.target = Parcel.obtain();
                // Fields equal to their unspecified value, or null, are skipped, so only the tags
                // present are written.
                if (!PackedValues.equal(spanStyle.foreground.color(), ColorUtil.UNSPECIFIED)) {
                    encoder.writeByte((byte) 1);
                    long color = spanStyle.foreground.color();
                    ((Parcel) encoder.target).writeLong(color);
                }
                if (!PackedValues.equal(spanStyle.fontSize, TextUnits.UNSPECIFIED)) {
                    encoder.writeByte((byte) 2);
                    encoder.writeUnit(spanStyle.fontSize);
                }
                if (spanStyle.fontWeight != null) {
                    encoder.writeByte((byte) 3);
                    ((Parcel) encoder.target).writeInt(spanStyle.fontWeight.weight);
                }
                if (spanStyle.fontStyle != null) {
                    encoder.writeByte((byte) 4);
                    // Italic is stored as 1 only when the style value is 1; every other value
                    // writes 0.
                    boolean italic = spanStyle.fontStyle.value == 1;
                    encoder.writeByte(((byte) (italic ? 1 : 0)));
                }
                if (spanStyle.fontSynthesis != null) {
                    encoder.writeByte((byte) 5);
                    int value = spanStyle.fontSynthesis.value;
                    // Maps the synthesis value to a code: 0 gives 0, 65535 gives 1, 1 gives 2, 2
                    // gives 3, and any other value falls back to 0.
                    byte code = value != 0 ? (byte) (value != 65535 ? (value != 1 ? value != 2 ? 0 : 3 : 2) : 1) : 0;
                    encoder.writeByte(code);
                }
                if (spanStyle.fontFeatureSettings != null) {
                    encoder.writeByte((byte) 6);
                    ((Parcel) encoder.target).writeString(spanStyle.fontFeatureSettings);
                }
                if (!PackedValues.equal(spanStyle.letterSpacing, TextUnits.UNSPECIFIED)) {
                    encoder.writeByte((byte) 7);
                    encoder.writeUnit(spanStyle.letterSpacing);
                }
                if (spanStyle.baselineShift != null) {
                    encoder.writeByte((byte) 8);
                    encoder.writeFloat(spanStyle.baselineShift.multiplier);
                }
                if (spanStyle.geometricTransform != null) {
                    encoder.writeByte((byte) 9);
                    encoder.writeFloat(spanStyle.geometricTransform.scaleX);
                    encoder.writeFloat(spanStyle.geometricTransform.skewX);
                }
                if (!PackedValues.equal(spanStyle.background, ColorUtil.UNSPECIFIED)) {
                    encoder.writeByte((byte) 10);
                    ((Parcel) encoder.target).writeLong(spanStyle.background);
                }
                if (spanStyle.decoration != null) {
                    encoder.writeByte((byte) 11);
                    int mask = spanStyle.decoration.mask;
                    ((Parcel) encoder.target).writeInt(mask);
                }
                if (spanStyle.shadow != null) {
                    encoder.writeByte((byte) 12);
                    ShadowSpec shadow = spanStyle.shadow;
                    ((Parcel) encoder.target).writeLong(shadow.color);
                    long offset = shadow.offset;
                    // The packed offset holds two floats: the high 32 bits are written first, the
                    // low 32 bits second.
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.writeFloat(shadow.blurRadius);
                }
                byte[] bytes = ((Parcel) encoder.target).marshall();
                // Base64.DEFAULT breaks long output into lines, and the annotation value keeps
                // those breaks.
                String inBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                Annotation annotation = new Annotation("androidx.compose.text.SpanStyle", inBase64);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
                // annotation.
                spannableString.setSpan(annotation, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannableString;
        }
        ClipData clip = ClipData.newPlainText("plain text", text);
        return new ClipEntryData(clip);
    }

    /**
     * Returns the wrapped value for a BoxedValue, otherwise the argument itself, including null.
     */
    public static final Object unwrapBoxed(Object value) {
        BoxedValue boxed;
        if (value instanceof BoxedValue) {
            boxed = (BoxedValue) value;
        } else {
            boxed = null;
        }
        return boxed != null ? boxed.value : value;
    }

    public static final void checkIndexBounds(int index, int size) {
        // Valid indices form the half-open range [0, size). With size 3, index 3 or -1 goes to
        // Debugger.indexOutOfBounds, and size 0 rejects every index.
        if (index >= 0 && index < size) {
            return;
        }
        Debugger.indexOutOfBounds(ColorMath.concat("index (", index, ") is out of bound of [0, ", size, ")"));
    }

    public static final Modifier applyGraphicsLayer(Modifier modifier, LayerBlock layer) {
        return modifier.then(new LayerElement(layer));
    }

    public static final void renderWithFocus(Modifier modifier, AlignmentSpec alignment, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(380139498);
        // The modifier bit comes from composer.changed (4 if changed, 2 if not) and is OR-ed with
        // the caller's bits and fixed bits. shouldExecute uses them to decide whether the body
        // runs or the group is skipped.
        int mask = (composer.changed(modifier) ? 4 : 2) | changed | 0x1b0;
        boolean execute = composer.shouldExecute(mask & 1, (mask & 0x493) != 1170);
        if (execute) {
            AlignmentSpec topStart = LayoutConsts.TOP_START;
            // Whenever the body runs, alignment is replaced by the default alignment, and that value
            // is what the restart lambda captures.
            alignment = topStart;
            MeasureRule policy = BoxPolicies.policyFor(topStart, false);
            // The remembered measure lambda is rebuilt only when the policy changed or the slot is
            // still empty; otherwise the stored one is reused.
            boolean policyChanged = composer.changed(policy);
            Object measurePolicy = composer.rememberedValue();
            if (policyChanged || measurePolicy == EmptySlot.EMPTY) {
                measurePolicy = new MeasureContentLambda(policy, content, (byte) 1);
                composer.updateRememberedValue(measurePolicy);
            }
            // Only the low bits of the mask, the ones for the modifier, are passed on to layout.
            ComposeSupport.layout(modifier, (Function2) measurePolicy, composer, mask & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        AlignmentSpec restartAlignment = alignment;
        // The restart lambda gets the caller's original changed bits, not the computed mask, so a
        // restart works the mask out again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new FocusRestartLambda(modifier, restartAlignment, content, changed, (byte) 2);
        }
    }

    public static final void renderWithState(SelectionController controller, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(1533506138);
        int mask;
        // The composer is asked about controller only when the caller left those bits empty;
        // otherwise the caller's bits are used. The same holds for content below.
        if ((changed & 6) == 0) {
            mask = (composer.changedInstance(controller) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 0x30) == 0) {
            mask |= composer.changedInstance(content) ? 32 : 16;
        }
        boolean execute = composer.shouldExecute(mask & 1, (mask & 0x13) != 18);
        if (execute) {
            composer.startReplaceGroup(-885604480);
            Modifier modifier;
            // Pointer and gesture elements are built only for an enabled controller; a disabled
            // one hands ContextKeys.INSTANCE to the host instead.
            if (controller.isEnabled()) {
                Modifier initial = ModifierFactory.fromPointerBlock(new PointerBlock(controller, null, (byte) 0));
                GestureKey gestureKey = controller.gestureKey;
                DragStartHandler onDragStart = new DragStartHandler(controller, null);
                DragHandler onDrag = new DragHandler(controller, null, (byte) 0);
                TapHandler onTap = new TapHandler(controller, (byte) 2);
                modifier = initial.then(new GestureElement(gestureKey, onDragStart, onDrag, onTap));
            } else {
                modifier = ContextKeys.INSTANCE;
            }
            ContentHost.host(modifier, content, composer, mask & 0x70);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.update = new StateRestartLambda(controller, content, changed, (byte) 0);
        }
    }

    public static final DensityInfo createFontScaleInfo(Context context) {
        float scale = context.getResources().getConfiguration().fontScale;
        float density = context.getResources().getDisplayMetrics().density;
        // When FontScalers has no scaler for this scale, a LinearFontScaler built from the same
        // scale takes its place; density passes through unchanged either way.
        FontScaler scaler = FontScalers.forScale(scale);
        if (scaler == null) {
            DensityInfo result = new DensityInfo(density, scale, new LinearFontScaler(scale));
            return result;
        }
        DensityInfo result = new DensityInfo(density, scale, scaler);
        return result;
    }

    /**
     * Stores a new EffectHolder when key changed or nothing is remembered yet; otherwise the
     * stored holder stays and effect is not wrapped again.
     */
    public static final void rememberEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object marker = composer.rememberedValue();
        if (changed || marker == EmptySlot.EMPTY) {
            marker = new EffectHolder(effect);
            composer.updateRememberedValue(marker);
        }
    }

    public static final void rememberEffectPair(Object first, Object second, Function1 effect, Composer composer) {
        boolean firstChanged = composer.changed(first);
        // The non-short-circuit | makes both changed calls run every time, first then second; with
        // || a changed first key would skip the check on the second.
        boolean combinedChanged = composer.changed(second) | firstChanged;
        Object marker = composer.rememberedValue();
        if (combinedChanged || marker == EmptySlot.EMPTY) {
            marker = new EffectHolder(effect);
            composer.updateRememberedValue(marker);
        }
    }

    /**
     * Same pattern as rememberEffect, but the stored LaunchedTask is bound to the composer's
     * effect context, read before the key check.
     */
    public static final void rememberCallback(Function2 callback, Composer composer, Object key) {
        EffectContext scope = composer.effectContext;
        boolean changed = composer.changed(key);
        Object marker = composer.rememberedValue();
        if (changed || marker == EmptySlot.EMPTY) {
            marker = new LaunchedTask(scope, callback);
            composer.updateRememberedValue(marker);
        }
    }

    public static final void rememberCallbackPair(Object first, Object second, Function2 callback, Composer composer) {
        EffectContext scope = composer.effectContext;
        boolean firstChanged = composer.changed(first);
        // Same both-keys rule as rememberEffectPair.
        boolean combinedChanged = composer.changed(second) | firstChanged;
        Object marker = composer.rememberedValue();
        if (combinedChanged || marker == EmptySlot.EMPTY) {
            marker = new LaunchedTask(scope, callback);
            composer.updateRememberedValue(marker);
        }
    }

    /**
     * Queues block as a SIDE_EFFECT operation. The opcode is pushed first and block is then stored
     * as that operation's object argument at slot 0, so the push must come before setObject.
     */
    public static final void setContentOwner(Function0 block, Composer composer) {
        OperationStack operations = composer.changeWriter.changes.operations;
        operations.push(Operation.SIDE_EFFECT);
        int index = 0;
        OperationArgs.setObject(operations, index, block);
    }

    public static Map asMutableMap(Object value) {
        // Kotlin read-only maps are rejected even though they implement Map. throwClassCast always
        // throws, so the throw null after it is never reached.
        if (value instanceof KMappedMarker && !(value instanceof KMutableMap)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            throw null;
        }
        // A null value casts to null and is returned as is. Other non-Map values throw, and the
        // stack trace is sanitized before the rethrow.
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            EqualityUtil.sanitizeStackTrace(e, ComposeHelpers.class.getName());
            throw e;
        }
    }

    /**
     * Compare-and-set on structureVersion under lock: the new content is written only when the
     * record's version still equals parent. Example: two writers both read version 4; the first
     * sets version 5 and succeeds, the second sees 5 and gets false. modCount, which
     * getCurrentVersion reports, moves only when updateModified is true.
     */
    public static final boolean tryCommitState(ListRecord state, int parent, PersistentSeq snapshot, boolean updateModified) {
        boolean success;
        synchronized (lock) {
            int version = state.structureVersion;
            if (version == parent) {
                state.content = snapshot;
                success = true;
                if (updateModified) {
                    state.modCount++;
                }
                state.structureVersion = version + 1;
            } else {
                success = false;
            }
        }
        return success;
    }

    public static void checkFunctionArity(int expectedArity, Object lambda) {
        // A null lambda passes; any non-null value whose arity differs from expectedArity throws.
        if (lambda != null && !isFunctionOfArity(expectedArity, lambda)) {
            throwClassCast(lambda, "kotlin.jvm.functions.Function" + expectedArity);
            throw null;
        }
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; 1 and 37 throw.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntSpan(2, 36, 1));
        }
    }

    public static Modifier applyMapping(Modifier modifier, Function3 mapping) {
        return modifier.then(new MappingElement(mapping));
    }

    public static final Modifier applyFilter(Modifier modifier, FilterSpec transform) {
        return modifier.then(new FilterElement(transform));
    }

    public static final void checkToIndex(int toIndex, int size) {
        // Only the upper bound is checked, and toIndex equal to size passes.
        if (toIndex <= size) {
            return;
        }
        Debugger.indexOutOfBounds(ColorMath.concat("toIndex (", toIndex, ") is greater than size (", size, ")."));
    }

    public static final ScopeHolder createCoroutineScope(Composer composer) {
        EffectContext scope = composer.effectContext;
        ScopeHolder holder = new ScopeHolder(scope);
        return holder;
    }

    public static final Modifier wrapSource(SourceSpec source) {
        SourceElement element = new SourceElement(source);
        return element;
    }

    /**
     * Hands out a ResumableContinuation, reusing one parked in a DispatchingContinuation's
     * reusable slot when it can. The slot is claimed by writing the CLAIMED marker, and a parked
     * continuation is taken with a compare-and-swap so only one caller wins it.
     */
    public static final ResumableContinuation tryResume(ContinuationBase continuation) {
        if (!(continuation instanceof DispatchingContinuation)) {
            // A continuation that is not dispatching always gets a fresh instance with mode 1.
            return new ResumableContinuation(1, continuation);
        }
        DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
        MarkerSymbol markerState = ReuseMarkers.CLAIMED;
        long offset = DispatchingContinuation.REUSABLE_OFFSET;
        ResumableContinuation resumption;
        Unsafe unsafe;
        outer:
        while (true) {
            unsafe = UnsafeAccess.UNSAFE;
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            // An empty slot is marked as claimed, and nothing is taken for reuse.
            if (state == null) {
                unsafe.putObjectVolatile(dispatched, offset, markerState);
                resumption = null;
                break;
            }
            if (state instanceof ResumableContinuation) {
                // A failed swap is retried while the slot still holds the same object; if it
                // changed, the outer loop reads it again.
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(dispatched, DispatchingContinuation.REUSABLE_OFFSET, state, markerState)) {
                        resumption = (ResumableContinuation) state;
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == state);
                continue;
            }
            // The marker or a Throwable keeps the loop reading the slot again. Any other object
            // goes to Debugger.fail, and null is returned if that call returns.
            if (state != markerState && !(state instanceof Throwable)) {
                Debugger.fail(state, "Inconsistent state ");
                return null;
            }
        }
        if (resumption != null) {
            long stateOffset = ResumableContinuation.STATE_OFFSET;
            Object stateValue = unsafe.getObjectVolatile(resumption, stateOffset);
            // A taken continuation that already completed with a resume token is detached and not
            // reused; otherwise its decision and state fields are reset and it is returned.
            if (stateValue instanceof CompletedState && ((CompletedState) stateValue).resumeToken != null) {
                resumption.detach();
            } else {
                unsafe.putIntVolatile(resumption, ResumableContinuation.DECISION_OFFSET, 536870911);
                unsafe.putObjectVolatile(resumption, stateOffset, ActiveState.INSTANCE);
                return resumption;
            }
        }
        // Falls back to a fresh instance with mode 2 when nothing reusable was taken.
        return new ResumableContinuation(2, continuation);
    }

    /**
     * Resolves the record through readableRecord with the state object, unlike getCurrentVersion,
     * which uses readable on the first record alone.
     */
    public static final ListRecord getCurrentState(SnapshotListState state) {
        ListRecord first = state.firstRecord;
        return (ListRecord) SnapshotOps.readableRecord(first, state);
    }

    /**
     * Reports modCount, not structureVersion, so commits made with updateModified false leave it
     * unchanged.
     */
    public static final int getCurrentVersion(SnapshotListState state) {
        ListRecord first = state.firstRecord;
        return ((ListRecord) SnapshotOps.readable(first)).modCount;
    }

    public static boolean isFunctionOfArity(int expectedArity, Object lambda) {
        // Only Function objects qualify. An explicit getType() takes precedence over the
        // interface checks.
        if (!(lambda instanceof Function)) {
            return false;
        }
        int actualArity;
        if (lambda instanceof Typed) {
            actualArity = ((Typed) lambda).getType();
        } else if (lambda instanceof Function0) {
            actualArity = 0;
        } else if (lambda instanceof Function1) {
            actualArity = 1;
        } else if (lambda instanceof Function2) {
            actualArity = 2;
        } else if (lambda instanceof Function3) {
            actualArity = 3;
        } else if (lambda instanceof Function4) {
            actualArity = 4;
        } else if (lambda instanceof Function5) {
            actualArity = 5;
        } else if (lambda instanceof Function6) {
            actualArity = 6;
        } else if (lambda instanceof Function7) {
            actualArity = 7;
        } else if (lambda instanceof Function8) {
            actualArity = 8;
        } else if (lambda instanceof Function9) {
            actualArity = 9;
        } else if (lambda instanceof Function10) {
            actualArity = 10;
        } else if (lambda instanceof Function11) {
            actualArity = 11;
        } else if (lambda instanceof Function12) {
            actualArity = 12;
        } else if (lambda instanceof Function13) {
            actualArity = 13;
        } else if (lambda instanceof Function14) {
            actualArity = 14;
        } else if (lambda instanceof Function15) {
            actualArity = 15;
        } else if (lambda instanceof Function16) {
            actualArity = 16;
        } else if (lambda instanceof Function17) {
            actualArity = 17;
        } else if (lambda instanceof Function18) {
            actualArity = 18;
        } else if (lambda instanceof Function19) {
            actualArity = 19;
        } else if (lambda instanceof Function20) {
            actualArity = 20;
        } else if (lambda instanceof Function21) {
            actualArity = 21;
        } else {
            // Objects that match none of the checks get -1, which matches only an expected arity
            // of -1. An object implementing several FunctionN interfaces counts as the lowest one
            // checked.
            actualArity = -1;
        }
        return actualArity == expectedArity;
    }

    public static final boolean isWithinConstraints(long constraints, int width, int height) {
        // Both bounds are inclusive for width and height: with min 0 and max 100, width 100 passes
        // and 101 fails.
        int minWidth = PackedConstraints.minWidth(constraints);
        if (width <= PackedConstraints.maxWidth(constraints) && minWidth <= width) {
            int minHeight = PackedConstraints.minHeight(constraints);
            if (height <= PackedConstraints.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    public static boolean isWhitespaceOrSpace(char ch) {
        // Combining both Java tests also admits characters such as the no-break space, which
        // Character.isWhitespace excludes but isSpaceChar accepts.
        if (Character.isWhitespace(ch)) {
            return true;
        }
        if (Character.isSpaceChar(ch)) {
            return true;
        }
        return false;
    }

    public static final void layoutAtOffset(HostView view, LayoutNodeRef node) {
        // The node's local origin (0L) is mapped to root coordinates; the result packs x in the
        // high 32 bits and y in the low, each as float bits.
        long position = node.nodes.outerCoordinator.toRootPosition(0L);
        float rootX = Float.intBitsToFloat((int) (position >> 32));
        // Rounded to whole pixels: 10.6 becomes 11 and 10.4 becomes 10.
        int x = Math.round(rootX);
        float rootY = Float.intBitsToFloat((int) (position & 4294967295L));
        int y = Math.round(rootY);
        // The view keeps its measured size and is only placed, so it must be measured before this
        // call.
        int right = view.getMeasuredWidth() + x;
        int bottom = view.getMeasuredHeight() + y;
        view.layout(x, y, right, bottom);
    }

    public static final Modifier createSelectionContainer(SelectableState selectable, SelectionMode mode, Alignment crossAlignment) {
        return new SelectionElement(selectable, mode, crossAlignment);
    }

    /**
     * Reads values from offset 0 until the data runs out. Any exception, such as an index past the
     * end of truncated input, stops reading and returns the values finished so far; the value in
     * progress is dropped.
     */
    public static ArrayList readAmfAll(byte[] data) {
        ArrayList result = new ArrayList<>();
        int[] offset = {0};
        try {
            while (offset[0] < data.length) {
                result.add(readAmfValue(data, offset));
            }
        } catch (Exception ignored) {
        }
        return result;
    }
}
