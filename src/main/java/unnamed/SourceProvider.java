package unnamed;

/**
 * Single-method source of a Detail.
 */
public interface SourceProvider {
    Detail getDetail();
}
