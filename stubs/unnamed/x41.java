// Stand-in for androidx.lifecycle's SavedStateHandle (a.e: its saved-state provider): only what the first-commit files call.
package unnamed;

public final class x41 {
    public final Impl a = new Impl();

    public static final class Impl {
        public Object e;
    }
}
