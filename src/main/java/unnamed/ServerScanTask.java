/*
 * A background job that searches for a single PC by its candidate addresses and port. Afterwards
 * it always drops that PC's entry from the locator's set of scans in progress.
 */
package unnamed;

import java.util.List;

/** Looks for one PC in the background (ServerLocator.findServer) and clears its pending mark. */
public final class ServerScanTask implements Runnable {
    public final ServerLocator locator;
    public final String pcId;
    public final List ips;
    public final int port;

    public ServerScanTask(ServerLocator locator, String pcId, List ips, int port) {
        this.locator = locator;
        this.pcId = pcId;
        this.ips = ips;
        this.port = port;
    }

    @Override
    public final void run() {
        try {
            // findServer does the actual probing of the ips list on the given port. Whatever it
            // finds is kept by the locator, not returned here.
            this.locator.findServer(this.pcId, this.ips, this.port);
        } catch (Exception e) {
            // Any exception is logged under the tag "lan" and swallowed, so a failed search ends
            // quietly instead of propagating out of run.
            android.util.Log.w("lan", "procura " + this.pcId + ": " + e.getMessage());
        } finally {
            // The removal is in finally, so the pending mark for pcId never outlives this task,
            // whether the search succeeded, failed or threw.
            this.locator.pendingScans.remove(this.pcId);
        }
    }
}
