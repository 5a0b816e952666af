// Stand-in for kotlin.sequences' generateSequence(nextFunction) step (renamed into package unnamed).
package unnamed;

/** The next element of a generated sequence: the seed function called again. */
public final class NextIdFunction implements ExecContext {
    public final ComposeNode seed;
    public final byte kind;

    public NextIdFunction(ComposeNode seed, byte kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object previous) {
        return seed.invoke();
    }
}
