// Stand-in for kotlinx.collections.immutable PersistentList.Builder (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;

public final class SeqBuilder extends ArrayList {
    private final PersistentSeq source;

    public SeqBuilder(PersistentSeq source) {
        super(source);
        this.source = source;
    }

    /** The same list when nothing changed, else a new one. */
    public PersistentSeq build() {
        if (source.equals(this)) {
            return source;
        }
        return new PersistentSeq(new ArrayList(this));
    }
}
