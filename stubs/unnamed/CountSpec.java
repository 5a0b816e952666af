// Stand-in for an unidentified default value (LocalProvider kind 18): only what its callers use.
package unnamed;

public final class CountSpec {
    public CountSpec(int count) {
    }
}
