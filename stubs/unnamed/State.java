// Stand-in for kotlinx.coroutines' NotCompleted job-state marker (renamed into package unnamed).
package unnamed;

public interface State {
}
