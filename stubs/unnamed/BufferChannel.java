// Stand-in for kotlinx.coroutines.channels.BufferedChannel (renamed into package unnamed).
package unnamed;

/**
 * The buffered channel. This stand-in keeps its elements in Channel's queue, so the segment
 * bookkeeping its ChannelSegments report is not needed.
 */
public class BufferChannel extends Channel {
    /** Lowest global slot number still in use; segments wholly below it may be dropped. */
    public volatile long segmentsLimit;

    public void updateSegmentsLimit(long globalIndex) {
        if (globalIndex > segmentsLimit) {
            segmentsLimit = globalIndex;
        }
    }
}
