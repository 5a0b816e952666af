// Stand-in for kotlinx.coroutines.flow.StateFlow as read by Compose (renamed into package unnamed).
package unnamed;

public interface ObservableFlow {
    Object getValue();
}
