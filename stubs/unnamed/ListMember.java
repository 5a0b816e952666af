// Stand-in for an unidentified interface that ListEntry implements: only what its callers use.
package unnamed;

public interface ListMember {
    boolean containsSelf();
}
