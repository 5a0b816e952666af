// Stand-in for Compose foundation's DummyHandle (renamed into package unnamed).
package unnamed;

public final class PrefetchHandles {
    public static final PrefetchHandle EMPTY = () -> {
    };

    private PrefetchHandles() {
    }
}
