// Stand-in for a receiver waiting in a BufferedChannel slot (kotlinx Waiter) (renamed into package unnamed).
package unnamed;

public interface ReceiverWaiter {
}
