// Stand-in for Compose foundation's scroll layout parameters (orientation and size) (renamed into package unnamed).
package unnamed;

public final class ScrollLayout {
    public static final Object defaultSpring = new Object();

    public final Alignment orientation;
    public final float size;

    public ScrollLayout(Alignment orientation, float size) {
        this.orientation = orientation;
        this.size = size;
    }
}
