// Stand-in for Compose foundation's LayoutWeightElement (Modifier.weight) (renamed into package unnamed).
package unnamed;

/** In a Row or Column, the child takes this share of the space left after the unweighted ones. */
public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Object modifyParentData(Object parentData) {
        LayoutParentData data = LayoutParentData.of(parentData);
        data.weight = weight;
        data.fill = fill;
        return data;
    }
}
