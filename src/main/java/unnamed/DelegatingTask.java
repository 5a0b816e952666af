/*
 * Wraps another StateSnapshot, or ContextUtils.root when none is given, and forwards ids, flushes,
 * records, invalid ids and the lock check to it. It keeps its own merged context. fork combines a
 * read observer with that context and, depending on inheritsContext, either passes the result into
 * the target's fork or wraps a plain fork with it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingTask extends StateSnapshot {
    public final StateSnapshot delegate;
    public final boolean inheritsContext;
    public final boolean propagatesCancel;

    public Function1 context;
    public final long startTime;

    public DelegatingTask(StateSnapshot delegate, Function1 context, boolean inheritsContext, boolean propagatesCancel) {
        super(0L, IdSet.EMPTY);
        this.delegate = delegate;
        this.inheritsContext = inheritsContext;
        this.propagatesCancel = propagatesCancel;

        // The parent context comes from the delegate. It falls back to root's context when there
        // is no delegate or the delegate has none, and merge then combines it with the given
        // context.
        Function1 parent = delegate != null ? delegate.getContext() : null;
        if (parent == null) {
            parent = ContextUtils.root.getContext();
        }

        this.context = ContextUtils.merge(context, parent, inheritsContext);
        this.startTime = Clock.now();
    }

    public final StateSnapshot resolveDelegate() {
        return delegate == null ? ContextUtils.root : delegate;
    }

    @Override
    public final void dispose() {
        // Only this wrapper is marked disposed unless propagatesCancel is set; in that case a
        // non-null delegate is disposed too.
        this.disposed = true;
        if (propagatesCancel) {
            StateSnapshot targetTask = this.delegate;
            if (targetTask != null) {
                targetTask.dispose();
            }
        }
    }

    @Override
    public final Function1 getContext() {
        return context;
    }

    @Override
    public final long currentId() {
        return resolveDelegate().currentId();
    }

    @Override
    public final void flush() {
        resolveDelegate().flush();
    }

    @Override
    public final void record(Payload state) {
        resolveDelegate().record(state);
    }

    // Nesting is not supported on this task
    @Override
    public final void onNestedActivated() {
        Debugger.unsupported();
        throw null;
    }

    @Override
    public final void onNestedDeactivated() {
        Debugger.unsupported();
        throw null;
    }

    @Override
    public final IdSet invalidIds() {
        return resolveDelegate().invalidIds();
    }

    @Override
    public final boolean isLocked() {
        return resolveDelegate().isLocked();
    }

    @Override
    public final StateSnapshot fork(Function1 readObserver) {
        Function1 merged = ContextUtils.merge(readObserver, this.context, true);
        // Without inheritsContext, the target forks with no observer and the result is wrapped
        // with the merged observer instead.
        if (!inheritsContext) {
            return ContextUtils.wrap(resolveDelegate().fork(null), merged, true);
        } else {
            return resolveDelegate().fork(merged);
        }
    }

    @Override
    public final Function1 getSecondaryContext() {
        return null;
    }
}
