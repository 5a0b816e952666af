// Stand-in for kotlinx.coroutines.channels.BufferOverflow (renamed into package unnamed).
package unnamed;

public enum OverflowPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
