// Stand-in for an AutoCloseable held by a ViewModel store entry (androidx.lifecycle) (renamed into package unnamed).
package unnamed;

/** Something to close when its owner is cleared; release() is the owner's clear. */
public interface Releasable extends AutoCloseable {
    @Override
    void close();

    default void release() {
        close();
    }
}
