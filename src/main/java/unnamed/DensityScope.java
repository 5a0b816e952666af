/*
 * Read access to density parameters, packed size and layout direction.
 */
package unnamed;

public interface DensityScope {

    LayoutParams getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
