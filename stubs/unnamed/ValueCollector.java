// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed into package unnamed).
package unnamed;

public interface ValueCollector {
}
