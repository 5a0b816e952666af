// Stand-in for kotlinx.coroutines.channels.ProducerScope (renamed into package unnamed).
package unnamed;

/** The scope of a produce { } block: a coroutine scope whose channel is the one it sends to. */
public interface Producer extends Context2 {
}
