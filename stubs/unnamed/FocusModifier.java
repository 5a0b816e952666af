// Stand-in for Compose UI's FocusModifier (a node in the focus tree) (renamed into package unnamed).
package unnamed;

public class FocusModifier {
    public FocusModifier parent;
    public int zIndex;
    public int focusIndex;

    public FocusModifier getParent() {
        return parent;
    }

    public int getFocusIndex() {
        return focusIndex;
    }
}
