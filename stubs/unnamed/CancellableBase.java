// Stand-in for an unidentified base whose pending requests can all be cancelled: only what its callers use.
package unnamed;

public abstract class CancellableBase {
    public abstract void cancelAll();
}
