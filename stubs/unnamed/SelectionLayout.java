// Stand-in for Compose UI's LayoutCoordinates of a text field (isValid: attached; applyTransform: to screen): only what its callers use.
package unnamed;

public interface SelectionLayout {
    boolean isValid();

    void applyTransform(float[] matrix);
}
