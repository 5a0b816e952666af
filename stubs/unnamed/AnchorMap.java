// Stand-in for Compose foundation's DraggableAnchors map (renamed into package unnamed).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Anchors of an anchored-draggable component: value -> offset. */
public final class AnchorMap {
    public final Map anchors;

    public AnchorMap(LinkedHashMap anchors) {
        this.anchors = anchors;
    }

    /** The anchor's offset, NaN when value has none. */
    public float positionOf(Object value) {
        Float at = (Float) anchors.get(value);
        return at != null ? at : Float.NaN;
    }

    /** The closest anchor at or above position (searchUpwards) or at or below it; null when none. */
    public Object closestAnchor(float position, boolean searchUpwards) {
        Object best = null;
        float distance = Float.MAX_VALUE;
        for (Object e : anchors.entrySet()) {
            float at = (Float) ((Map.Entry) e).getValue();
            float d = searchUpwards ? at - position : position - at;
            if (d >= 0 && d < distance) {
                distance = d;
                best = ((Map.Entry) e).getKey();
            }
        }
        return best;
    }

    public boolean hasAnchorFor(Object value) {
        return anchors.containsKey(value);
    }
}
