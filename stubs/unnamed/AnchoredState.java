// Stand-in for Compose foundation's AnchoredDraggableState (renamed into package unnamed).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnchoredState {
    public final MutableState currentValue;
    public final MutableState settledValue;
    public final MutableState dragTarget = new MutableState(null);
    public final MutableState offset = new MutableState(Float.NaN);
    private final MutableState anchors = new MutableState(new AnchorMap(new LinkedHashMap()));
    public final SaverPair draggableState = new SaverPair(this, null);

    public AnchoredState(MutableState currentValue) {
        this.currentValue = currentValue;
        this.settledValue = new MutableState(currentValue.getValue());
    }

    public AnchorMap anchors() {
        return (AnchorMap) anchors.getValue();
    }

    public void updateAnchors(AnchorMap map, Object target) {
        if (!map.anchors.equals(anchors().anchors)) {
            anchors.setValue(map);
            animateTo(target);
        }
    }

    /**
     * Sets offset, current, settled and target values at once, unlike Compose, whose animateTo
     * animates the offset toward the anchor over time.
     */
    public void animateTo(Object value) {
        float at = anchors().positionOf(value);
        if (!Float.isNaN(at)) {
            offset.setValue(at);
            currentValue.setValue(value);
            settledValue.setValue(value);
            dragTarget.setValue(null);
        }
    }

    public float dispatchRawDelta(float delta) {
        float old = offset.getFloatValue();
        if (Float.isNaN(old) || anchors().anchors.isEmpty()) {
            return 0f;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Object v : anchors().anchors.values()) {
            min = Math.min(min, (Float) v);
            max = Math.max(max, (Float) v);
        }
        float now = Math.max(min, Math.min(max, old + delta));
        offset.setValue(now);
        return now - old;
    }

    /**
     * Picks the nearest anchor and ignores velocity, unlike Compose, where a fast enough fling
     * moves to the next anchor in its direction.
     */
    public Object computeTarget(float offset, float velocity, Object current) {
        Object best = current;
        float distance = Float.MAX_VALUE;
        for (Object e : anchors().anchors.entrySet()) {
            float d = Math.abs((Float) ((Map.Entry) e).getValue() - offset);
            if (d < distance) {
                distance = d;
                best = ((Map.Entry) e).getKey();
            }
        }
        return best;
    }
}
