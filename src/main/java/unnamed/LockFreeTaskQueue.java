/*
 * Keeps a lock-free queue of Runnables as a chain of TaskQueueCore objects, with the current core
 * held in a volatile field read and swapped through Unsafe. Adding, popping and closing all act on
 * the current core; when a core reports that it is full or frozen, the caller swings the field to
 * the core's successor and retries.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
   /**
    * Field offset of _cur$volatile, used by every volatile read and compare-and-swap in this
    * class.
    */
   public static final long curOffset;
   private volatile Object _cur$volatile;

   static {
      try {
         // A failed lookup is rethrown unchanged through sneakyThrow, so class initialization
         // fails.
         curOffset = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public LockFreeTaskQueue() {
      // The first core is created with capacity 8.
      this._cur$volatile = new TaskQueueCore(8, false);
   }

   // core result 0 means added, 2 means closed; 1 moves on to the next core and retries
   public final boolean addTask(Runnable task) {
      Unsafe casUnsafe;
      Unsafe unsafe;
      while (true) {
         unsafe = UnsafeAccess.UNSAFE;
         TaskQueueCore current = (TaskQueueCore) unsafe.getObjectVolatile(this, curOffset);
         // Any result other than 0, 1 or 2 falls through and the loop retries on the re-read core.
         int result = current.addLast(task);
         TaskQueueCore next;
         if (result != 0) {
            if (result != 1) {
               if (result == 2) {
                  return false;
               }
            } else {
               next = current.next();

               // Retries the swap until it succeeds or another thread has already moved the field
               // off current; either way the outer loop re-reads the field.
               do {
                  casUnsafe = UnsafeAccess.UNSAFE;
               } while (!casUnsafe.compareAndSwapObject(this, curOffset, current, next) && casUnsafe.getObjectVolatile(this, curOffset) == current);
            }
         } else {
            return true;
         }
      }
   }

   public final void close() {
      Unsafe unsafe;
      TaskQueueCore current;
      TaskQueueCore next;
      do {
         unsafe = UnsafeAccess.UNSAFE;
         current = (TaskQueueCore) unsafe.getObjectVolatile(this, curOffset);
         // The loop only ends when close() reports true on the current core; otherwise the core is
         // advanced and checked again.
         if (current.close()) {
            return;
         }

         next = current.next();

         do {
            unsafe = UnsafeAccess.UNSAFE;
         } while (!unsafe.compareAndSwapObject(this, curOffset, current, next) && unsafe.getObjectVolatile(this, curOffset) == current);

      } while (true);
   }

   public final int size() {
      TaskQueueCore current = (TaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
      current.getClass();
      // Example: tail 5 and head 2 give 3; after wrap, tail 1 and head 1073741822 give 3 as well,
      // because the difference is masked to 30 bits.
      long state = UnsafeAccess.UNSAFE.getLongVolatile(current, TaskQueueCore.STATE_OFFSET);
      // tail index (bits 30..59) minus head index (bits 0..29)
      return 1073741823 & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (state & 1073741823L);
   }

   public final Object pop() {
      Unsafe unsafe;
      while (true) {
         TaskQueueCore current = (TaskQueueCore) UnsafeAccess.UNSAFE.getObjectVolatile(this, curOffset);
         Object element = current.removeFirstOrNull();
         // Any other element, including null, is returned as is; only the frozen marker moves on
         // to the next core.
         if (element != TaskQueueCore.REMOVE_FROZEN) {
            return element;
         }

         TaskQueueCore next = current.next();

         do {
            unsafe = UnsafeAccess.UNSAFE;
         } while (!unsafe.compareAndSwapObject(this, curOffset, current, next) && unsafe.getObjectVolatile(this, curOffset) == current);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
