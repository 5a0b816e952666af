/*
 * Declares a final subclass of LockFreeTaskQueue that adds no members.
 */
package unnamed;

public final class DefaultScope extends LockFreeTaskQueue {
}
