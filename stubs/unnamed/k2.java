// Stand-in for an unidentified job base that takes a block (ScopedJob's base): only what the first-commit files call.
package unnamed;

public class k2 {
    public k2(Action block) {
    }
}
