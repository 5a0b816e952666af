// Stand-in for Compose UI's focus traversal helpers (FocusTraversalKt) and emoji2's MetadataListReader, merged by R8 (renamed into package unnamed).
package unnamed;

public final class GraphicsLayerMap {
    private GraphicsLayerMap() {
    }

    /** The focused node under root (findActiveFocusNode); the stand-in tracks no focus tree. */
    public static FocusNode findActiveFocus(FocusNode root) {
        return null;
    }

    public static RectBounds focusRect(FocusNode node) {
        return null;
    }

    public static boolean hasFocusModifier(FocusNode node) {
        return node != null && node.modifier != null;
    }

    /**
     * androidx.emoji2's MetadataListReader.read: finds the font's 'meta' table and in it the
     * 'Emji' data (a flatbuffers MetadataList), returned as a buffer over just that data.
     */
    public static java.nio.ByteBuffer readMetadata(java.nio.MappedByteBuffer font) {
        java.nio.ByteBuffer buffer = font.duplicate().order(java.nio.ByteOrder.BIG_ENDIAN);
        int numTables = buffer.getShort(4) & 0xFFFF;
        long metaOffset = -1L;
        for (int i = 0; i < numTables && numTables <= 100; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6D657461) { // 'meta'
                metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                break;
            }
        }
        if (metaOffset < 0) {
            // This stub throws IllegalStateException, while emoji2's MetadataListReader throws
            // IOException.
            throw new IllegalStateException("Cannot read metadata.");
        }
        int meta = (int) metaOffset;
        long count = buffer.getInt(meta + 12) & 0xFFFFFFFFL;
        for (int i = 0; i < count && i < 100; i++) {
            int map = meta + 16 + i * 12;
            if (buffer.getInt(map) == 0x456D6A69) { // 'Emji'
                int start = meta + buffer.getInt(map + 4);
                int length = buffer.getInt(map + 8);
                buffer.position(start);
                buffer.limit(start + length);
                return buffer.slice().order(java.nio.ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new IllegalStateException("Cannot read metadata.");
    }
}
