// Stand-in for Kotlin's ByteArray.plus (kotlin.collections.ArraysKt) (renamed into package unnamed).
package unnamed;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** first followed by second, as a new array. */
    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** ArraysKt.copyInto for longs: source[startIndex, endIndex) to destination at destinationOffset (overlap safe). */
    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** ArraysKt.copyInto for objects, as copyLongs. */
    public static Object[] copyObjects(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
