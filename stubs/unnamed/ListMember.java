// Stand-in for an unidentified interface that ListEntry implements: only what the first-commit files call.
package unnamed;

public interface ListMember {
    boolean containsSelf();
}
