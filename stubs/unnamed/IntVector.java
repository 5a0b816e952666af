// Stand-in for Compose animation's converted Int value (AnimationVector1D from an Int) (renamed into package unnamed).
package unnamed;

public final class IntVector {
    public final int value;

    public IntVector(int value) {
        this.value = value;
    }
}
