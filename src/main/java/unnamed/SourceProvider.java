package unnamed;

/**
 * Single-method source of a Detail.
 */
public interface SourceProvider {
    LifecycleRegistry getDetail();
}
