// Stand-in for Compose UI's LookaheadDelegate (renamed into package unnamed).
package unnamed;

/** Lookahead is not modelled; only the alignment-line map is kept. */
public abstract class LookaheadDelegate {
    public final AlignmentLinesMap alignmentLines = new AlignmentLinesMap();
}
