// Stand-in for Compose UI's SemanticsNode (d: its layout info, f: its id, j: its children): only what the first-commit files call.
package unnamed;

public final class z71 {
    public Object d;
    public int f;

    public static java.util.List j(int flags, z71 node) {
        return EmptyList.INSTANCE;
    }
}
