/*
 * Wraps MainActivity.content as a two-argument function. invoke ignores its second argument, ORs 1
 * into the stored flags, converts them with IntBoxes.changedFlags, and calls content with the
 * given composer.
 */
package unnamed;

import br.com.velratec.envideo.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MainActivity's root content as a composable lambda (also its restart lambda): runs content(). */
public final class ContentRetry implements Function2 {
    public final MainActivity activity;
    public final int flags;

    public ContentRetry(MainActivity activity, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.activity.content(IntBoxes.changedFlags(this.flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
