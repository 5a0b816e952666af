/*
 * A slot whose allocate succeeds only while state is null and then marks it ACTIVE. free clears
 * the state, so the next allocate succeeds, and returns StateFactory.EMPTY.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseGuard extends Slot {

    public final AtomicReference state;

    public SingleUseGuard() {
        this.state = new AtomicReference(null);
    }


    @Override
    public final boolean allocate(ObjectPool flow) {

        AtomicReference state = this.state;

        if (state.get() != null) {

            return false;
        }

        state.set(StateFactory.ACTIVE);

        return true;
    }


    @Override
    public final Continuation[] free(ObjectPool flow) {

        this.state.set(null);

        return StateFactory.EMPTY;
    }
}
