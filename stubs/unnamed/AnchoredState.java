// Stand-in for Compose foundation's AnchoredDraggableState (renamed into package unnamed).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value that rests at one of its anchors (value -> offset px): the current and settled value,
 * the offset (NaN until the anchors are known) and the target of a running drag. Animations jump
 * to their target here.
 */
public class AnchoredState {
    /** Holds the current SheetValue. */
    public final MutableState currentValue;
    public final MutableState settledValue;
    public final MutableState dragTarget = new MutableState(null);
    public final MutableState offset = new MutableState(Float.NaN);
    private final MutableState anchors = new MutableState(new AnchorMap(new LinkedHashMap()));
    /** Its DraggableState (this state in slot a). */
    public final q80 draggableState = new q80(this, null);

    public AnchoredState(MutableState currentValue) {
        this.currentValue = currentValue;
        this.settledValue = new MutableState(currentValue.getValue());
    }

    public AnchorMap anchors() {
        return (AnchorMap) anchors.getValue();
    }

    /** New anchors from layout; when they differ the state snaps to target. */
    public void updateAnchors(AnchorMap map, Object target) {
        if (!map.anchors.equals(anchors().anchors)) {
            anchors.setValue(map);
            animateTo(target);
        }
    }

    /** Goes to value's anchor at once (when it has one). */
    public void animateTo(Object value) {
        float at = anchors().positionOf(value);
        if (!Float.isNaN(at)) {
            offset.setValue(at);
            currentValue.setValue(value);
            settledValue.setValue(value);
            dragTarget.setValue(null);
        }
    }

    /** Moves the offset by delta px within the anchors' range; returns the move made. */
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

    /** Where a release at offset settles: the closest anchor (the current value when there is none). */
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
