// Stand-in for kotlin.jvm.JvmClassMappingKt.javaObjectType as ClassReference equality uses it (renamed into package unnamed).
package unnamed;

public final class ClassKey {
    private ClassKey() {
    }

    /** The class a ClassRef compares by: primitives are replaced by their box classes. */
    public static Class keyOf(ClassRef ref) {
        Class c = ref.jClass;
        if (!c.isPrimitive()) {
            return c;
        }
        if (c == int.class) {
            return Integer.class;
        } else if (c == long.class) {
            return Long.class;
        } else if (c == boolean.class) {
            return Boolean.class;
        } else if (c == double.class) {
            return Double.class;
        } else if (c == float.class) {
            return Float.class;
        } else if (c == char.class) {
            return Character.class;
        } else if (c == byte.class) {
            return Byte.class;
        } else if (c == short.class) {
            return Short.class;
        }
        return Void.class;
    }
}
