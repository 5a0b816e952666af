package unnamed;

/**
 * Single-method source of a Lifecycle.
 */
public interface SourceProvider {
    LifecycleRegistry getLifecycle();
}
