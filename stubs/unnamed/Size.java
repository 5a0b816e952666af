// Stand-in for Compose UI geometry's Size as an object: only what its callers use.
package unnamed;

public final class Size {
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }
}
