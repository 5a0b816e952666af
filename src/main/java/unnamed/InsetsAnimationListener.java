/*
 * Keeps a WindowInsetsHolder's IME values in step with both inset dispatch and inset animations.
 * onApplyWindowInsets always records the latest insets and the target. The prepared and
 * runningAnimation flags stop it from overwriting the source and holder while an animation is
 * pending or running. onProgress pushes each animated frame into the holder, and onEnd settles
 * source, target and holder on the last applied insets. Every IME read uses getInsets(8).
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends WindowInsetsAnimationCallback implements Runnable, OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    public boolean prepared;
    public boolean runningAnimation;
    public WindowInsetsCompat lastInsets;
    public final WindowInsetsHolder holder;

    public InsetsAnimationListener(WindowInsetsHolder holder) {
        // Dispatch mode 1 lets animation callbacks continue to child views, and 0 stops them. So
        // children see animations only when the holder does not consume insets.
        super(!holder.consumes ? 1 : 0);
        this.holder = holder;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat animation) {
        prepared = false;
        runningAnimation = false;
        WindowInsetsCompat lastInsets = this.lastInsets;
        // Only an animation with a positive duration that has seen applied insets settles the
        // holder. Either way, both flags and lastInsets are cleared.
        if (animation.impl.getDurationMillis() > 0L && lastInsets != null) {
            WindowInsetsCompatImpl insets = lastInsets.impl;
            WindowInsetsHolder holder = this.holder;
            holder.imeAnimationSource.setValue(WindowInsetsKt.toInsetsValues(insets.getInsets(8)));
            holder.imeAnimationTarget.setValue(WindowInsetsKt.toInsetsValues(insets.getInsets(8)));
            WindowInsetsHolder.update(holder, lastInsets);
        }
        this.lastInsets = null;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept so that onEnd or the API 30 run can apply the final insets once the animation is
        // over.
        this.lastInsets = insets;
        WindowInsetsHolder holder = this.holder;
        WindowInsetsCompatImpl insetsCompat = insets.impl;
        holder.imeAnimationTarget.setValue(WindowInsetsKt.toInsetsValues(insetsCompat.getInsets(8)));
        // imeAnimationTarget is updated on every call, but imeAnimationSource only when no animation is running or about to start.
        if (this.prepared) {
            // While prepared, the update is posted again on API 30.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.runningAnimation) {
            holder.imeAnimationSource.setValue(WindowInsetsKt.toInsetsValues(insetsCompat.getInsets(8)));
            WindowInsetsHolder.update(holder, insets);
        }
        // When holder.consumes is set the insets are consumed here and children get WindowInsetsCompat.CONSUMED.
        if (!holder.consumes) {
            return insets;
        }
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        // Set at prepare so onApplyWindowInsets stops updating imeAnimationSource before the animation's first frame.
        this.prepared = true;
        this.runningAnimation = true;
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        WindowInsetsHolder.update(this.holder, insets);
        // Uses the same consume rule as onApplyWindowInsets, so animated frames are hidden from
        // children exactly when applied insets are.
        return this.holder.consumes ? WindowInsetsCompat.CONSUMED : insets;
    }

    @Override
    public final BoundsCompat onStart(WindowInsetsAnimationCompat animation, BoundsCompat bounds) {
        // Clears only prepared and leaves runningAnimation set, so source updates stay blocked
        // during the animation. A run that was already posted then finds prepared false and does
        // nothing.
        this.prepared = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Asks for a fresh inset dispatch, so the holder gets values as soon as the view is
        // attached.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void run() {
        // Posted fallback for API 30. If still prepared, it clears both flags and applies the
        // last insets itself.
        if (prepared) {
            prepared = false;
            runningAnimation = false;
            WindowInsetsCompat lastInsets = this.lastInsets;
            if (lastInsets != null) {
                WindowInsetsHolder holder = this.holder;
                holder.imeAnimationSource.setValue(WindowInsetsKt.toInsetsValues(lastInsets.impl.getInsets(8)));
                WindowInsetsHolder.update(holder, lastInsets);
                // Cleared so that a later onEnd does not apply the same insets again.
                this.lastInsets = null;
            }
        }
    }
}
