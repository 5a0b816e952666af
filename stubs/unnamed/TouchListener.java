// Stand-in for Compose foundation's drag/anchored-draggable callback owner (renamed into package unnamed).
package unnamed;

public interface TouchListener {
    /** A packed 2-D delta or position. */
    void onMove(long packed);
}
