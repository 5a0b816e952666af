// Stand-in for kotlin.sequences.Sequence (renamed into package unnamed).
package unnamed;

public interface SequenceSource extends kotlin.sequences.Sequence<Object> {
}
