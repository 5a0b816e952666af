/*
 * Listener whose run is required; priority defaults to 0, and the message and progress hooks do
 * nothing by default.
 */
package unnamed;

public interface StateListener {
   void run();

   default int getPriority() {
      return 0;
   }

   default void onMessage(Object message) {
   }

   default void onProgress(int code, long value) {
   }
}
