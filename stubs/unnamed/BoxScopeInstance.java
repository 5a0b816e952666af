// Stand-in for Compose foundation's BoxScopeInstance (renamed into package unnamed).
package unnamed;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** Where this child goes inside its Box. */
    public Modifier align(Modifier m, final AlignmentSpec alignment) {
        return m.then(new ModifierElement() {
            @Override
            public Object modifyParentData(Object parentData) {
                LayoutParentData data = LayoutParentData.of(parentData);
                data.align = alignment;
                return data;
            }
        });
    }
}
