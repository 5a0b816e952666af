// Stand-in for an unidentified default value (LocalProvider kind 18): only what the first-commit files call.
package unnamed;

public final class CountSpec {
    public CountSpec(int count) {
    }
}
