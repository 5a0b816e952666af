// Stand-in for kotlinx.coroutines.flow.internal.SubscriptionCountStateFlow (renamed into package unnamed).
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The number of collectors of a shared flow, as a value others can read and listen to. */
public final class CountFlow implements ObservableFlow {
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
    private int value;

    public CountFlow(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
    }

    @Override
    public synchronized Object getValue() {
        return value;
    }

    public void emit(int newValue) {
        synchronized (this) {
            value = newValue;
        }
        notifyListeners();
    }

    public void increment(int delta) {
        synchronized (this) {
            value += delta;
        }
        notifyListeners();
    }

    private void notifyListeners() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
