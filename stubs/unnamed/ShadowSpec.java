// Stand-in for Compose UI graphics' Shadow (renamed into package unnamed).
package unnamed;

public final class ShadowSpec {
    public long color;
    public long offset;
    public float blurRadius;
}
