// Stand-in for Compose runtime's empty scatter set (renamed into package unnamed).
package unnamed;

public final class DefaultSets {
    private DefaultSets() {}

    public static final IdentitySet EMPTY = new IdentitySet();
}
