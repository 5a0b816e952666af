// Stand-in for kotlin's io/Result/Maps helpers (FilesKt, ResultKt, MapsKt) merged by R8 (renamed into package unnamed).
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FileUtils {
    private FileUtils() {
    }

    /** ResultKt.throwOnFailure: a failed result (kotlin.Result.Failure) rethrows its exception. */
    public static void checkResult(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable exception = ((kotlin.Result.Failure) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            // A checked exception is wrapped in a RuntimeException here, while Kotlin's
            // throwOnFailure rethrows the exception itself.
            throw new RuntimeException(exception);
        }
    }

    /** Compose UI's requireView (an AndroidView's view); the stand-in has no interop views, so the host. */
    public static android.view.View requireView(LayoutModifierNode node) {
        return (android.view.View) node.layoutNode.owner;
    }

    /** A library suspend function that ContinuationImpl2 re-enters; no caller starts it. */
    public static Object collectState(Owner owner, StateHolder holder, Continuation continuation) {
        return Unit.INSTANCE;
    }

    /** MapsKt.mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** MapsKt.toMap(Iterable of Pair): first of each pair to its second, in order. */
    public static Map toMap(Iterable pairs) {
        // This always returns a mutable LinkedHashMap, even for zero or one pair, where Kotlin's
        // toMap returns an empty or singleton read-only map.
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** MapsKt.toMap: an insertion-ordered read-only copy. */
    public static Map copyMap(Map map) {
        switch (map.size()) {
            case 0:
                return Collections.emptyMap();
            case 1: {
                Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
                return Collections.singletonMap(entry.getKey(), entry.getValue());
            }
            default:
                return new LinkedHashMap(map);
        }
    }

    /**
     * FilesKt.writeText: replaces the file's content with text in UTF-8. Kotlin declares no
     * checked exception, so an I/O failure surfaces as UncheckedIOException.
     */
    public static void writeText(File file, String text) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Compose's calculateAlignmentLine for a coordinator without a lookahead delegate: the line from its measure result, or Integer.MIN_VALUE. */
    public static int queryAlignmentLine(NodeWrapper wrapper, AlignmentLine line) {
        Layoutable result = wrapper.measureResult;
        Map lines = result != null ? result.getAlignmentLines() : null;
        Object value = lines != null ? lines.get(line) : null;
        return value instanceof Integer ? (Integer) value : Integer.MIN_VALUE;
    }

    /**
     * CloseableKt.closeFinally: closes after a failure without hiding it; an error from close()
     * is added to cause as suppressed. With no cause, a close error is thrown (unchecked).
     */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            } else if (closeError instanceof IOException) {
                throw new java.io.UncheckedIOException((IOException) closeError);
            } else if (closeError instanceof RuntimeException) {
                throw (RuntimeException) closeError;
            } else {
                throw (Error) closeError;
            }
        }
    }

    /** File.readBytes(): the whole file. */
    public static byte[] readFile(File file) throws java.io.IOException {
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
