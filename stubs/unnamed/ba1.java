// Stand-in for Compose UI geometry's Size as an object: only what the first-commit files call.
package unnamed;

public final class ba1 {
    public final long packedValue;

    public ba1(long packedValue) {
        this.packedValue = packedValue;
    }
}
