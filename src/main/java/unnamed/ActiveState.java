/*
 * Singleton state whose only behavior is printing itself as Active.
 */
package unnamed;

/** Estado ativo. */
public final class ActiveState implements State {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
