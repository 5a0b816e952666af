// Stand-in for Compose runtime's RememberObserver (renamed into package unnamed).
package unnamed;

/** A remembered value told when it enters and leaves the composition (after the pass). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
