/*
 * Holds a producer and a channel; closing the holder sends one Unit into the channel rather than
 * closing anything.
 */
package unnamed;

import kotlin.Unit;

public final class ResourceHolder implements Releasable {

    public final Producer source;
    public final Channel buffer;

    public ResourceHolder(Producer source) {
        this.source = source;
        this.buffer = FlowOps.channel(0, 7, null);
    }

    @Override
    public final void close() {
        this.buffer.send(Unit.INSTANCE);
    }
}
