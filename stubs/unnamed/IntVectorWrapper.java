// Stand-in for a Compose animation vector wrapping an Int (renamed into package unnamed).
package unnamed;

public final class IntVectorWrapper {
    public final int value;

    public IntVectorWrapper(int value) {
        this.value = value;
    }
}
