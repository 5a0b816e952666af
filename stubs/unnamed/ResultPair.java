// Stand-in for the (request code, result) pair androidx.activity hands back after a launch (renamed into package unnamed).
package unnamed;

public final class ResultPair {
    public int requestCode;
    public Object result;
}
