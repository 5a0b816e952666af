// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt (createSegment's owner, NULL_SEGMENT) (renamed into package unnamed).
package unnamed;

public final class ChannelSegments {
    /** NULL_SEGMENT: the placeholder before the first segment. */
    public static final ChannelSegment a = new ChannelSegment(-1L, null, null, 0);

    private ChannelSegments() {
    }
}
