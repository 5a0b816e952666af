// Stand-in for androidx.lifecycle's SavedStateHandle: only what its callers use.
package unnamed;

public final class SavedStateHandle {
    public final Impl impl = new Impl();

    public static final class Impl {
        public Object savedStateProvider;
    }
}
