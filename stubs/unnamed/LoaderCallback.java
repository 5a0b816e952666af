// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (renamed into package unnamed).
package unnamed;

public abstract class LoaderCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);

    /** A state whose value can change later (mutableStateOf). */
    public static final class MutableFlow implements ObservableFlow {
        public volatile Object value;

        public MutableFlow(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        /**
         * Only stores the value, while mutableStateOf records each write in the current snapshot
         * and notifies the readers; this one does neither.
         */
        public void setValue(Object value) {
            this.value = value;
        }
    }

    public static MutableFlow mutableFlowOf(Object value) {
        return new MutableFlow(value);
    }

    /**
     * Compose foundation's popup fit along one axis: the popup starts at offset (preferStart) or
     * ends there, then is moved back inside [0, limit] when it sticks out.
     */
    public static int fitOffset(int offset, int size, int limit, boolean preferStart) {
        int start = preferStart ? offset : offset - size;
        if (start + size > limit) {
            start = limit - size;
        }
        if (start < 0) {
            start = 0;
        }
        return start;
    }
}
