// Stand-in for androidx.collection's throwIndexOutOfBoundsException (renamed into package unnamed).
package unnamed;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
