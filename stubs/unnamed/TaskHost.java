// Stand-in for kotlinx.coroutines.android.HandlerContext (the Handler-backed main dispatcher) (renamed into package unnamed).
package unnamed;

import android.os.Handler;

public final class TaskHost {
    public Handler handler;
}
