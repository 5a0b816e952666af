// Stand-in for the step of Compose UI's view-parent sequence (a parent's own parent): only what the first-commit files call.
package unnamed;

public final class ParentOf implements ExecContext {
    public static final ParentOf NEXT = new ParentOf();

    public Object invoke(Object parent) {
        return ((android.view.ViewParent) parent).getParent();
    }
}
