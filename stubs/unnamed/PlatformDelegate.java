// Stand-in for kotlin.internal.PlatformImplementations (renamed into package unnamed).
package unnamed;

import java.util.Random;

public abstract class PlatformDelegate {
    /** The platform's default random source. */
    public abstract Random generator();
}
