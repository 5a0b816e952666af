// Stand-in for Compose UI text input's OffsetMapping: only what its callers use.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);
}
