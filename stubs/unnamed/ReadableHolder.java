// Stand-in for Compose UI's SubcomposeLayoutState (renamed into package unnamed).
package unnamed;

public final class ReadableHolder {
    public final ReaderBuilder builder;

    public ReadableHolder(ReaderBuilder builder) {
        this.builder = builder;
    }
}
