/*
 * Builds the monitor icon once from path nodes and keeps it in a static field, so every later call
 * returns the same VectorIcon.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** App icons that Material's set does not give the nav bar: the "Computadores" monitor. */
public final class Layouts {
    private Layouts() {
    }

    /**
     * Null until the first call to computerIcon fills it.
     */
    private static VectorIcon computer;

    /** A monitor on a stand (24-unit viewport): screen frame with a hollow screen, and a base bar. */
    public static VectorIcon computerIcon() {
        VectorIcon icon = computer;
        if (icon != null) {
            return icon;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Computer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        List frame = new ArrayList();
        // Outer frame, clockwise.
        frame.add(new MoveNode(2.0f, 4.0f));
        frame.add(new HorizontalLineNode(22.0f));
        frame.add(new VerticalLineNode(17.0f));
        frame.add(new HorizontalLineNode(2.0f));
        // Example: the frame spans x 2 to 22 and y 4 to 17, and the screen hole spans x 4 to 20
        // and y 6 to 15, which leaves a 2-unit border on every side.
        frame.add(CloseNode.INSTANCE);
        // Screen, counter-clockwise, so it is left hollow.
        frame.add(new MoveNode(4.0f, 6.0f));
        frame.add(new VerticalLineNode(15.0f));
        frame.add(new HorizontalLineNode(20.0f));
        frame.add(new VerticalLineNode(6.0f));
        frame.add(CloseNode.INSTANCE);
        // Base.
        frame.add(new MoveNode(0.0f, 18.0f));
        frame.add(new HorizontalLineNode(24.0f));
        frame.add(new VerticalLineNode(20.0f));
        frame.add(new HorizontalLineNode(0.0f));
        frame.add(CloseNode.INSTANCE);
        // All three loops go into one path with one solid black fill, so the hollow screen depends
        // only on the inner loop's opposite winding.
        VectorIconBuilder.addPath(builder, frame, new SolidFill(ColorUtil.BLACK));
        icon = builder.build();
        computer = icon;
        return icon;
    }
}
