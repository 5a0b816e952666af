// Stand-in for an unidentified job base that takes a block (ScopedJob's base): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function2;

public class BlockJob {
    public BlockJob(Function2 block) {
    }
}
