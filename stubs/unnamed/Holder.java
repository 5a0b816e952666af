// Stand-in for Material3's CheckboxColors (renamed into package unnamed): PageComponents' colours; null gives its defaults.
package unnamed;

/**
 * Holds no colours, unlike Material3's CheckboxColors, which carries a colour for each checkbox
 * state.
 */
public final class Holder {
    private Holder() {
    }
}
