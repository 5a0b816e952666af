// Stand-in for Compose animation's AnimationVector1D (renamed into package unnamed).
package unnamed;

public final class FloatVector1 {
    public final float value;

    public FloatVector1(float value) {
        this.value = value;
    }
}
