// Stand-in for an unidentified job base that takes a block (ScopedJob's base): only what the first-commit files call.
package unnamed;

public class BlockJob {
    public BlockJob(Action block) {
    }
}
