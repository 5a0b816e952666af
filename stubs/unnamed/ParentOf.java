// Stand-in for the step of Compose UI's view-parent sequence (a parent's own parent): only what its callers use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParentOf implements Function1 {
    public static final ParentOf NEXT = new ParentOf();

    public Object invoke(Object parent) {
        return ((android.view.ViewParent) parent).getParent();
    }
}
