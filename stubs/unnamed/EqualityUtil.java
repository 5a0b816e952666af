// Stand-in for kotlin.jvm.internal.Intrinsics (renamed into package unnamed), merged with the app's accessor app().
package unnamed;

import android.content.Context;
import android.os.Process;
import java.util.HashMap;
import java.util.Objects;

import br.com.velratec.envideo.Aplicativo;

public final class EqualityUtil {
    private static final HashMap<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        String[][] names = {
                {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"},
                {"short", "kotlin.Short"}, {"int", "kotlin.Int"}, {"float", "kotlin.Float"},
                {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
                {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"},
                {"java.lang.Byte", "kotlin.Byte"}, {"java.lang.Short", "kotlin.Short"},
                {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
                {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
                {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
                {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
                {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
                {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
                {"java.lang.annotation.Annotation", "kotlin.Annotation"},
                {"java.lang.Iterable", "kotlin.collections.Iterable"}, {"java.util.Iterator", "kotlin.collections.Iterator"},
                {"java.util.Collection", "kotlin.collections.Collection"}, {"java.util.List", "kotlin.collections.List"},
                {"java.util.Set", "kotlin.collections.Set"}, {"java.util.ListIterator", "kotlin.collections.ListIterator"},
                {"java.util.Map", "kotlin.collections.Map"}, {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
        };
        for (String[] pair : names) {
            KOTLIN_NAMES.put(pair[0], pair[1]);
        }
        for (int i = 0; i <= 22; i++) {
            KOTLIN_NAMES.put("kotlin.jvm.functions.Function" + i, "kotlin.Function" + i);
        }
    }

    private EqualityUtil() {
    }

    /** The running Application; it exists from Aplicativo.onCreate on. */
    public static Aplicativo app() {
        Aplicativo app = Aplicativo.instance;
        if (app == null) {
            throw new IllegalStateException("Aplicativo ainda não criado");
        }
        return app;
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Kotlin's error for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        // Kotlin throws UninitializedPropertyAccessException here, while this stub throws a plain
        // IllegalStateException with the same message.
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        // ContextCompat answers POST_NOTIFICATIONS below API 33 from whether notifications are
        // enabled, while this stub always asks checkPermission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Compose's ColorModel equality (the model is a packed long). */
    public static boolean equalsLong(long first, long second) {
        return first == second;
    }

    /** Compose's ColorModel.toString. */
    public static String describeModel(long model) {
        if (model == 12884901888L) {
            return "Rgb";
        } else if (model == 12884901889L) {
            return "Xyz";
        } else if (model == 12884901890L) {
            return "Lab";
        } else if (model == 17179869187L) {
            return "Cmyk";
        }
        return "Unknown";
    }

    /** The Kotlin name of a Java class name (kotlin.Int for int), or null when it has none. */
    public static String kotlinQualifiedName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    public static String kotlinSimpleName(String javaName) {
        String name = KOTLIN_NAMES.get(javaName);
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** Drops the stack frames above the last call from className, so the trace starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stack = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(stack, last + 1, stack.length));
        return throwable;
    }
}
