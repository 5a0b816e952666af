// Stand-in for a sender waiting in a BufferedChannel slot (kotlinx Waiter) (renamed into package unnamed).
package unnamed;

public interface SenderWaiter {
}
