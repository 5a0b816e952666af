// Stand-in for kotlin's JDK 8 PlatformImplementations, used from API 34 (renamed into package unnamed).
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class CurrentPlatformDelegate extends PlatformDelegate {
    @Override
    public Random generator() {
        return ThreadLocalRandom.current();
    }
}
