// Stand-in for the (request code, result) pair androidx.activity hands back after a launch (renamed into package unnamed).
package unnamed;

public final class ResultPair {
    public final int requestCode;
    public final Object result;

    public ResultPair(int requestCode, Object result) {
        this.requestCode = requestCode;
        this.result = result;
    }
}
