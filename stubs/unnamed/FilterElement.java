// Stand-in for a Compose UI filter modifier element (renamed into package unnamed).
package unnamed;

public final class FilterElement extends ModifierElement {
    public FilterElement(FilterSpec spec) {
    }
}
