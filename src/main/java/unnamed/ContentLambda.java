/*
 * Lambda object that runs TextUtils.hostContent again with five captured values and the composer
 * given at call time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

    public final Object value;
    public final int key;
    public final ContentSlot block;
    public final ComposableBlock content;
    public final int changedFlags;

    public ContentLambda(Object value, int key, ContentSlot block, ComposableBlock content, int changedFlags) {
        this.value = value;
        this.key = key;
        this.block = block;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument is only null-checked, and the captured flags are used instead with
        // bit 1 forced on: 4 becomes 5, and 5 stays 5.
        TextUtils.hostContent(this.value, this.key, this.block, this.content, currentComposer, IntBoxes.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
