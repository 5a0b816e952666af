// Stand-in for Compose UI's LayoutCoordinates of a text field (isValid: attached; applyTransform: to screen): only what the first-commit files call.
package unnamed;

public interface SelectionLayout {
    boolean isValid();

    void applyTransform(float[] matrix);
}
