// Stand-in for kotlin.io.TextStreamsKt (renamed into package unnamed).
package unnamed;

import java.io.IOException;
import java.io.Reader;

public final class TextReaders {
    private TextReaders() {
    }

    /** Reads the reader to its end (Reader.readText); the reader is not closed. */
    public static String readText(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        int n;
        while ((n = reader.read(buffer)) >= 0) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
