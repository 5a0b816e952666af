// Stand-in for androidx.activity's ReportFullyDrawnExecutor (the decor view's draw listener): only what its callers use.
package unnamed;

public final class DecorObserver implements Runnable, android.view.ViewTreeObserver.OnDrawListener {
    public final android.app.Activity host;

    public DecorObserver(android.app.Activity host) {
        this.host = host;
    }

    public void run() {
    }

    /**
     * Empty here, while androidx's onDraw runs pending work.
     */
    public void onDraw() {
    }
}
