/*
 * Measures a text's minimum and maximum intrinsic widths inside a nested mutable snapshot, wrapped
 * in a trace section. run resolves the style for the layout direction and builds paragraph
 * intrinsics from the captured text, density, font resolver and line mode. It then applies the
 * snapshot's changes to its parent.
 */
package unnamed;

import android.os.Trace;

public final class TextMeasureTask implements Runnable {

    public final TextStyle textStyle;

    public final LayoutDirection layoutDirection;

    public final String text;

    public final LayoutParams density;

    public final FontFamilyResolver fontFamilyResolver;

    public final boolean singleLine;

    public TextMeasureTask(TextStyle textStyle, LayoutDirection layoutDirection, String text, LayoutParams density, FontFamilyResolver fontFamilyResolver, boolean singleLine) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.singleLine = singleLine;
    }

    @Override
    public final void run() {
        TextStyle style = this.textStyle;
        LayoutDirection direction = this.layoutDirection;
        String value = this.text;
        LayoutParams densityValue = this.density;
        FontFamilyResolver resolver = this.fontFamilyResolver;
        boolean single = this.singleLine;
        // The section opened here is closed in the outer finally, whether measuring succeeds or
        // throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot current = Snapshots.currentSnapshot();
            // Only a RecordLifecycle can create a nested mutable snapshot; any other current
            // snapshot leaves parent null and ends in the exception below.
            RecordLifecycle parent = current instanceof RecordLifecycle ? (RecordLifecycle) current : null;
            RecordLifecycle snapshot;
            if (parent == null || (snapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a nested snapshot; it is disposed on failure, applied and disposed on success.
            try {
                // makeCurrent returns the snapshot that was current, and the finally block
                // restores it, so the thread gets its former snapshot back even when measuring
                // throws.
                StateSnapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle resolvedStyle = TextStyles.resolveDefaults(style, direction);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(value, resolvedStyle, emptyList, emptyList, resolver, densityValue, single);
                    // Nothing is stored on this task: its work lies in these two measurement
                    // calls, whose results are not read.
                    intrinsics.measureMinWidth();
                    intrinsics.measureMaxWidth();
                } finally {
                    StateSnapshot.restoreCurrent(previous);
                }
            } catch (Throwable e) {
                snapshot.dispose();
                throw e;
            }
            // Changes made while measuring are applied to the parent snapshot and the result is
            // checked before the snapshot is released.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
