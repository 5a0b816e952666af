// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt's constants (renamed into package unnamed).
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerSymbol IN_BUFFER = new MarkerSymbol("BUFFERED", (byte) 0);
    public static final MarkerSymbol RESUMING = new MarkerSymbol("RESUMING_BY_EB", (byte) 0);
    public static final MarkerSymbol POISONED = new MarkerSymbol("POISONED", (byte) 0);
    public static final MarkerSymbol DONE = new MarkerSymbol("DONE_RCV", (byte) 0);
    public static final MarkerSymbol INTERRUPTED = new MarkerSymbol("INTERRUPTED_SEND", (byte) 0);
    public static final MarkerSymbol CANCELLED = new MarkerSymbol("INTERRUPTED_RCV", (byte) 0);
    public static final MarkerSymbol CLOSED = new MarkerSymbol("CHANNEL_CLOSED", (byte) 0);

    private ChannelConstants() {
    }
}
