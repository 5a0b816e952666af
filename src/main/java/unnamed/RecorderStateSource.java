/*
 * Marker interface that adds nothing to LayoutParams except a distinct type.
 */
package unnamed;

public interface RecorderStateSource extends LayoutParams {}
