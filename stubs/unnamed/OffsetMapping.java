// Stand-in for Compose UI text input's OffsetMapping: only what the first-commit files call.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);
}
