// Stand-ins for the Compose and kotlinx.coroutines pieces MultiCaseLambda's library cases name (a failure
// handler, a text field's selection action, a pointer-sample channel, a baseline layout, a size-reporting modifier; renamed
// into package unnamed). Only the members those cases call.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class StartStageRef {
}

interface FailureHandler {
    void handleFailure(Throwable failure);
}

final class SelectionState {
    Mapper offsetMapper;
    boolean editable;
    ScopeNode value;
    Ui composition;
    History history;

    interface Mapper {
        int map(int offset);
    }

    interface Ui {
        void setVisible(boolean visible);

        void setRange(Affinity handle);

        void enterSelectionMode(boolean on);
    }

    interface Emitter {
        void emit(Object value);
    }

    static final class History {
        Emitter pending;
    }
}

enum Affinity {
    None
}

final class RangeUtil {
    static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

final class SegmentSink {
    Sink channel;

    interface Sink {
        void update(long timestamp, Object marker);
    }
}

final class PointerSample {
    long timestamp;
}

final class EmptyMarker {
    static final Object NONE = new Object();
}

final class MeasureLayout {
    Axis orientation;
}

final class AlignmentLines {
    static final AlignmentLine Baseline = new AlignmentLine("Baseline");
}

final class ComposeModifier implements Function3 {
    final Function0 source;
    final Function1 onSize;

    ComposeModifier(Function0 source, Function1 onSize) {
        this.source = source;
        this.onSize = onSize;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        MeasuredPlaceable p = ((MeasurableNode) measurable).measure((Long) constraints);
        onSize.invoke(new IntPair(p.width, p.height));
        return ((MeasuringScope) scope).layout(p.width, p.height, null, new PaddingPlacement(p, 0, 0, (byte) 0));
    }
}

final class ResultLambda implements Function0 {
    final MutableState state;

    ResultLambda(RetryPolicy policy, MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
