// Stand-in for kotlinx.coroutines.channels.BufferedChannelKt's constants (renamed into package unnamed).
package unnamed;

public final class ChannelConstants {
    /**
     * Fixed at 32 here; kotlinx reads it from a system property, defaulting to 32.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerSymbol RESUMING_BY_RCV = new MarkerSymbol("S_RESUMING_BY_RCV", (byte) 0);
    public static final MarkerSymbol BUFFERED = new MarkerSymbol("BUFFERED", (byte) 0);
    public static final MarkerSymbol RESUMING_BY_EB = new MarkerSymbol("RESUMING_BY_EB", (byte) 0);
    public static final MarkerSymbol INTERRUPTED_SEND = new MarkerSymbol("INTERRUPTED_SEND", (byte) 0);
    public static final MarkerSymbol INTERRUPTED_RCV = new MarkerSymbol("INTERRUPTED_RCV", (byte) 0);
    public static final MarkerSymbol CHANNEL_CLOSED = new MarkerSymbol("CHANNEL_CLOSED", (byte) 0);
    public static final MarkerSymbol DONE_RCV = new MarkerSymbol("DONE_RCV", (byte) 0);

    private ChannelConstants() {
    }
}
