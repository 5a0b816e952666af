package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends hs1 implements Runnable, nr0, View.OnAttachStateChangeListener {
    public boolean animating;
    public boolean dispatchPending;
    public kt1 lastInsets;
    public final ot1 owner;

    public InsetsAnimationListener(ot1 g) {
        super(!g.t ? 1 : 0);
        this.owner = g;
    }

    @Override
    public final void a(qs1 qs1) {
        animating = false;
        dispatchPending = false;
        kt1 lastInsets = this.lastInsets;
        if (qs1.a.b() > 0L && lastInsets != null) {
            ht1 insets = lastInsets.a;
            ot1 g = this.owner;
            g.s.setValue(wi1.l(insets.i(8)));
            g.r.setValue(wi1.l(insets.i(8)));
            ot1.b(g, lastInsets);
        }
        this.lastInsets = null;
    }

    @Override
    public final kt1 b(View view, kt1 insets) {
        // Kept so the animation end or the posted run can apply the latest insets.
        this.lastInsets = insets;
        ot1 g = this.owner;
        MutableState ime = g.r;
        ht1 insetsCompat = insets.a;
        ime.setValue(wi1.l(insetsCompat.i(8)));
        // r is updated on every call, but s only when no animation is running or about to start.
        if (this.animating) {
            // While animating, the update is posted again on API 30.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.dispatchPending) {
            MutableState ime2 = g.s;
            ime2.setValue(wi1.l(insetsCompat.i(8)));
            ot1.b(g, insets);
        }
        // When g.t is set the insets are consumed here and children get kt1.b.
        if (!g.t) {
            return insets;
        }
        return kt1.b;
    }

    @Override
    public final void c(qs1 qs1) {
        // Set at prepare so b stops updating s before the animation's first frame.
        this.animating = true;
        this.dispatchPending = true;
    }

    @Override
    public final kt1 d(kt1 kt1, List list) {
        ot1.b(this.owner, kt1);
        return this.owner.t ? kt1.b : kt1;
    }

    @Override
    public final as1 e(qs1 qs1, as1 as1) {
        this.animating = false;
        return as1;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Asks for insets on attach so the first values arrive once the view is in a window.
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

    @Override
    public final void run() {
        // Posted fallback for API 30. If still animating, it clears both flags and applies the
        // last insets itself.
        if (animating) {
            animating = false;
            dispatchPending = false;
            kt1 lastInsets = this.lastInsets;
            if (lastInsets != null) {
                ot1 g = this.owner;
                MutableState ime = g.s;
                ime.setValue(wi1.l(lastInsets.a.i(8)));
                ot1.b(g, lastInsets);
                this.lastInsets = null;
            }
        }
    }
}
