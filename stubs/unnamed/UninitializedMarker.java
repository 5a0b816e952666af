// Stand-in for kotlin.UNINITIALIZED_VALUE (renamed into package unnamed).
package unnamed;

public final class UninitializedMarker {
    /** What a lazy holder stores until its value is computed. */
    public static final Object VALUE = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED_VALUE";
        }
    };

    private UninitializedMarker() {
    }
}
