// Stand-in for Compose UI's SubcomposeLayoutState (renamed into package unnamed).
package unnamed;

public final class ReadableHolder {
    public ReadableHolder(ReaderBuilder builder) {
    }
}
