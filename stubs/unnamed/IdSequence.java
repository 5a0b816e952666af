// Stand-in for androidx.activity.result's ActivityResultRegistry.generateRandomNumber lambda (renamed into package unnamed).
package unnamed;

import java.util.Random;
import kotlin.jvm.functions.Function0;

/** Yields a fresh random request code at or above 0x10000 each call. */
public final class IdSequence implements Function0 {
    private static final Random RANDOM = new Random();
    public final byte kind;

    public IdSequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Does not skip codes already handed out, whereas ActivityResultRegistry draws again until
        // the code is unused.
        return Integer.valueOf(RANDOM.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000);
    }
}
