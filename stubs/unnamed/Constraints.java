// Stand-in, created by the screens helper with only what DispatchFunction needs: a boxed Compose IntSize (renamed into package unnamed); its owner extends it.
package unnamed;

/** width in the high 32 bits, height in the low 32 bits. */
public final class Constraints {
    public final long packedValue;

    public Constraints(long packedValue) {
        this.packedValue = packedValue;
    }
}
