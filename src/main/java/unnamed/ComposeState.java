/*
 * Immutable value holder that pairs an Android Context and a LayoutParams with a timestamp and an
 * options object, and compares and hashes all four field by field.
 */
package unnamed;

import android.content.Context;

public final class ComposeState {

    public final Context context;
    public final LayoutParams settings;
    public final long timestamp;
    public final Object options;

    public ComposeState(Context context, LayoutParams settings, long timestamp, Object options) {
        this.context = context;
        this.settings = settings;
        this.timestamp = timestamp;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact runtime class, so an instance of any subclass never equals a
        // ComposeState.
        if (!(ComposeState.class.equals(other == null ? null : other.getClass()))) return false;
        ComposeState that = (ComposeState) other;
        if (!EqualityUtil.areEqual(this.context, that.context)) return false;
        if (!EqualityUtil.areEqual(this.settings, that.settings)) return false;
        if (!LongComparator.equalLongs(this.timestamp, that.timestamp)) return false;
        return this.options.equals(that.options);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them, using a multiplier of 31 between
        // steps.
        int result = this.context.hashCode() * 31;
        result = (this.settings.hashCode() + result) * 31;
        result = ColorMath.hashLong(this.timestamp, result, 31);
        return this.options.hashCode() + result;
    }
}
