// Stand-in for Compose runtime's DisposableEffectImpl (DisposableEffect; renamed into package unnamed).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered effect: when it enters the composition, effect runs with the effect scope and
 * returns the disposal (something with dispose(), a Runnable or a function of no arguments),
 * which runs when the effect leaves.
 */
public final class EffectHolder implements RememberObserver {
    private final Function1 effect;
    private Object onDispose;

    public EffectHolder(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        Object d = onDispose;
        onDispose = null;
        // Any other returned value is dropped silently, while Compose's effect must return a
        // DisposableEffectResult.
        if (d instanceof Disposable) {
            ((Disposable) d).dispose();
        } else if (d instanceof Runnable) {
            ((Runnable) d).run();
        } else if (d instanceof Function0) {
            ((Function0) d).invoke();
        }
    }
}
