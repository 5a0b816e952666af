// Stand-in for kotlinx.coroutines' Empty job state (renamed into package unnamed).
package unnamed;

public final class EmptyState implements State {
    public final boolean isActive;

    public EmptyState(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive ? "Active" : "New") + '}';
    }
}
