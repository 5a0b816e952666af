// Stand-in for kotlinx.coroutines.Job (renamed into package unnamed).
package unnamed;

public interface Job extends CoroutineElement {
    void cancel();

    @Override
    default CoroutineKey getKey() {
        return CoroutineKeys.JOB;
    }
}
