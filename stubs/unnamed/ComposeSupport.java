// Stand-in for Compose UI's RectangleShape and the node-emitting part of Layout() (renamed into package unnamed).
package unnamed;

import android.graphics.Path;
import kotlin.jvm.functions.Function2;

public final class ComposeSupport {
    /** The plain rectangle. */
    public static final Shape RECTANGLE = new Shape() {
        @Override
        public Path outline(float width, float height, float density) {
            // Returns null here, where Compose's RectangleShape gives a rectangle outline covering
            // the whole size.
            return null;
        }
    };

    private ComposeSupport() {
    }

    /**
     * Emits one LayoutNode with this policy and modifier and leaves it open for children; close it
     * with composer.end(true).
     */
    public static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        Modifier materialized = ComposeHelpers.wrapComposable(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        // Only the policy and modifier are set; Compose's Layout also sets the node's composition
        // locals and compound key hash.
        NodeUpdater.set(LayoutConsts.SET_POLICY, composer, policy);
        NodeUpdater.set(LayoutConsts.SET_MODIFIER, composer, materialized);
    }

    /** Emits a LayoutNode without children (text, icon, spacer, field). */
    public static void emitLeaf(Composer composer, MeasurePolicy policy, Modifier modifier) {
        startNode(composer, policy, modifier);
        composer.end(true);
    }

    /**
     * Layout(modifier, measurePolicy) with the policy given as a two-argument lambda
     * (scope, constraints as Long) returning the measure result; no children.
     */
    public static void layout(Modifier modifier, final Function2 measure, Composer composer, int changed) {
        emitLeaf(composer, new MeasurePolicy() {
            @Override
            public Layoutable measure(MeasuringScope scope, java.util.List measurables, long constraints) {
                return (Layoutable) measure.invoke(scope, Long.valueOf(constraints));
            }
        }, modifier);
    }
}
