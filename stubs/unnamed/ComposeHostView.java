// Stand-in for Compose UI's ComposeView (AndroidComposeView host; renamed into package unnamed).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;
import java.util.function.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The View that owns the root composition. It composes its content on attach and again on every
 * state change (Recomposer), then measures, places and draws the LayoutNode tree and hands it the
 * touches. Back presses go to the newest enabled BackHandler of the composition.
 */
public class ComposeHostView extends ContentBuilder {
    /** A BackHandler registration (remembered by CameraUtils.backHandler). */
    public static final class BackEntry implements RememberObserver {
        final ComposeHostView host;
        public boolean enabled;
        public Object onBack;

        BackEntry(ComposeHostView host) {
            this.host = host;
        }

        @Override
        public void onRemembered() {
            if (host != null) {
                host.backEntries.add(this);
            }
        }

        @Override
        public void onForgotten() {
            if (host != null) {
                host.backEntries.remove(this);
            }
        }
    }

    public final LayoutNode root = new LayoutNode();
    public final Composer composer;
    /** Set by a focused text field: makes the input connection the keyboard talks to. */
    public Function<EditorInfo, InputConnection> inputConnectionFactory;
    final ArrayList<BackEntry> backEntries = new ArrayList<>();
    private ComposableBlock content;
    private CompositionContext parentContext;
    private final Function2 rootContent;
    /** LocalWindowInfo of this host: window focus follows the View's window. */
    public final FlagHolder windowInfo = new FlagHolder();

    public ComposeHostView(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        this.composer = new Composer(root, CompositionContext.EMPTY, EffectContext.main());
        this.rootContent = new DispatchFunction(this, (byte) 0);
        // The node tree asks for layout through the root's owner; text fields reach the keyboard
        // through TextInputSession; sizes in dp and sp use this view's density.
        root.owner = new Owner() {
            @Override
            public void requestLayout() {
                ComposeHostView.this.requestLayout();
                ComposeHostView.this.invalidate();
            }
        };
        // Each new host replaces the one every text field reaches; in Compose each
        // AndroidComposeView has its own text input service.
        TextInputSession.host = this;
        // Statics shared by all hosts and read only here, so a later configuration change is
        // missed; AndroidComposeView keeps its own density and renews it on configuration change.
        LayoutNode.density = context.getResources().getDisplayMetrics().density;
        LayoutNode.fontScale = context.getResources().getConfiguration().fontScale;
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    public final void setContent(ComposableBlock content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    /** The Content() of this view: the block given to setContent. */
    @Override
    public void render(int changed, Composer composer) {
        composer.startReplaceGroup(-1);
        if (this.content != null) {
            this.content.invoke(composer, Integer.valueOf(changed));
        }
        composer.end(false);
    }

    private CompositionContext locals() {
        CompositionContext base = parentContext != null ? parentContext : CompositionContext.EMPTY;
        return base.plus(AndroidLocals.CONTEXT, getContext(), AndroidLocals.VIEW, this, FocusEvents.LocalWindowInfo, windowInfo,
                CompositionLocals.LocalDensity, ComposeHelpers.createFontScaleInfo(getContext()));
    }

    /** AndroidComposeView.measureAndLayout: measures and places the tree now, at the view's current size. */
    public final void measureAndLayout(boolean sendPointerUpdate) {
        // sendPointerUpdate is ignored; when it is true, AndroidComposeView may resend the last
        // motion event after a layout.
        int w = getWidth();
        int h = getHeight();
        root.measure(PackedConstraints.create(w, w, h, h));
        root.place(0, 0);
    }

    /** The semantics view of this host's tree (its nodes are the layout nodes). */
    public final SemanticsOwner getSemanticsOwner() {
        // A new SemanticsOwner on each call, where AndroidComposeView keeps one for its lifetime.
        return new SemanticsOwner(root);
    }

    /** Runs one composition pass from the root now (main thread), then lays out and redraws. */
    public final void recompose() {
        if (content == null || composer.isComposing()) {
            return;
        }
        composer.setRootLocals(locals());
        composer.compose(rootContent);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.register(this);
        // Changes made while detached were not composed; catch up now.
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching only stops recomposition and keeps the composition; ComposeView's default
        // ViewCompositionStrategy disposes it on detach when it is not in a pooling container.
        Recomposer.unregister(this);
    }

    /** Disposes the composition: every remembered value leaves it. */
    @Override
    public void dispose() {
        Recomposer.unregister(this);
        composer.dispose();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int minW = wMode == MeasureSpec.EXACTLY ? w : 0;
        int maxW = wMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : w;
        int minH = hMode == MeasureSpec.EXACTLY ? h : 0;
        int maxH = hMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : h;
        root.measure(PackedConstraints.create(minW, maxW, minH, maxH));
        setMeasuredDimension(resolveSize(root.width, widthMeasureSpec), resolveSize(root.height, heightMeasureSpec));
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Child views (AndroidView) get their place from their nodes, after the frame's own layout.
        super.onLayout(changed, left, top, right, bottom);
        root.place(0, 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /** The system bars' insets (px) reach the insets-padding modifiers through LayoutNode.windowInsets. */
    @Override
    public android.view.WindowInsets onApplyWindowInsets(android.view.WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars() | android.view.WindowInsets.Type.displayCutout());
        LayoutNode.windowInsets[0] = bars.left;
        LayoutNode.windowInsets[1] = bars.top;
        LayoutNode.windowInsets[2] = bars.right;
        LayoutNode.windowInsets[3] = bars.bottom;
        requestLayout();
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (windowInfo.windowFocused != hasWindowFocus) {
            windowInfo.windowFocused = hasWindowFocus;
            Recomposer.invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every ACTION_DOWN is reported as consumed, even where no node took it, so the whole
        // gesture comes here; AndroidComposeView reports whether a pointer-input modifier got the
        // event.
        boolean consumed = root.hitTest(event);
        // A tap's state change is applied before the next frame.
        return consumed || event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return inputConnectionFactory != null;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return inputConnectionFactory != null ? inputConnectionFactory.apply(outAttrs) : null;
    }

    /** True when an enabled BackHandler took the back action. */
    public final boolean handleBack() {
        for (int i = backEntries.size() - 1; i >= 0; i--) {
            BackEntry e = backEntries.get(i);
            if (e.enabled && e.onBack != null) {
                ((Function0) e.onBack).invoke();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This view runs the newest enabled BackHandler on the back key itself; in Compose,
        // BackHandler registers with the activity's OnBackPressedDispatcher instead.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && handleBack()) {
                return true;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN && hasEnabledBack()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    private boolean hasEnabledBack() {
        for (BackEntry e : backEntries) {
            if (e.enabled) {
                return true;
            }
        }
        return false;
    }

    // ---- hooks for the start script and tests (what a person sees and taps) ----

    /** The texts on screen (texts and text fields), in tree order. */
    public final java.util.List<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        root.collectTexts(out);
        return out;
    }

    /** A finger down and up at (x, y) in this view. */
    public final void tap(float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        dispatchTouchEvent(down);
        dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    /** The host of an activity's content, or null. */
    public static ComposeHostView of(Activity activity) {
        android.view.View v = ((android.view.ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        return v instanceof ComposeHostView ? (ComposeHostView) v : null;
    }
}
