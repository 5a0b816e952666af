// Stand-in for Compose UI's AndroidView (renamed into package unnamed).
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AndroidViews {
    private AndroidViews() {
    }

    public static void AndroidView(Function1 factory, Modifier modifier, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptySlot.EMPTY) {
            ComposeHostView host = (ComposeHostView) composer.consume(AndroidLocals.VIEW);
            remembered = new Holder(host, (View) factory.invoke(host.getContext()));
            composer.updateRememberedValue(remembered);
        }
        ComposeSupport.emitLeaf(composer, (Holder) remembered, modifier);
    }

    static final class Holder implements RememberObserver, MeasurePolicy {
        final ComposeHostView host;
        final View view;

        Holder(ComposeHostView host, View view) {
            this.host = host;
            this.view = view;
        }

        @Override
        public void onRemembered() {
            host.addView(view);
        }

        @Override
        public void onForgotten() {
            host.removeView(view);
        }

        @Override
        public Layoutable measure(MeasuringScope scope, List measurables, long c) {
            final NodeWrapper node = (NodeWrapper) scope;
            // Always sizes the view to the minimum constraints, unlike Compose's AndroidView,
            // which measures the view within the constraints and reports its measured size.
            final int w = PackedConstraints.minWidth(c);
            final int h = PackedConstraints.minHeight(c);
            return scope.layout(w, h, null, placement -> {
                long at = node.positionInRoot();
                view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                view.layout(PackedSize.x(at), PackedSize.y(at), PackedSize.x(at) + w, PackedSize.y(at) + h);
                return Unit.INSTANCE;
            });
        }
    }
}
