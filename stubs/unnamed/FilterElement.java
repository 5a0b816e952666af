// Stand-in for a Compose UI filter modifier element (renamed into package unnamed).
package unnamed;

public final class FilterElement extends ModifierElement {
    public final FilterSpec spec;

    public FilterElement(FilterSpec spec) {
        this.spec = spec;
    }
}
