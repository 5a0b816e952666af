// Stand-in for kotlin's base PlatformImplementations, used below API 34 (renamed into package unnamed).
package unnamed;

import java.util.Random;

/** One java.util.Random per thread. */
public final class LegacyPlatformDelegate extends PlatformDelegate {
    private static final ThreadLocal<Random> RANDOM = ThreadLocal.withInitial(Random::new);

    @Override
    public Random generator() {
        return RANDOM.get();
    }
}
