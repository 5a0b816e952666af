// Stand-in for Compose UI's default slot reuse policy holder (renamed into package unnamed).
package unnamed;

public final class ReaderDefaults {
    private ReaderDefaults() {}

    public static final DefaultOptions defaultReusePolicy = new DefaultOptions();
}
