// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt (createSegment's owner) (renamed into package unnamed).
package unnamed;

public final class ChannelSegments {
    private ChannelSegments() {
    }
}
