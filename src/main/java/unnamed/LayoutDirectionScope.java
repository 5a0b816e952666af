/*
 * Layout parameters that also report readiness and the current layout direction.
 */
package unnamed;

public interface LayoutDirectionScope extends LayoutParams {

    public boolean isReady();

    LayoutDirection getLayoutDirection();
}
