/*
 * Wraps a Java Class and reports Kotlin-style names for it. Both name getters map class names
 * through EqualityUtil lookups and give mapped primitive arrays an Array suffix. Both return null
 * for anonymous classes, and getQualifiedName also returns null for local classes. equals and
 * hashCode both go through ClassKey.keyOf, so two refs that compare equal share a hash. A static
 * map gives each interface from Function0 to Function22 its position in a fixed list.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.*;

public final class ClassRef implements KClassProvider {
    public static final Map classIndices;
    public final Class jClass;

    // Maps each function interface to its position in the list below.
    static {
        // The stored index is the position in this list, so reordering changes every mapping.
        // Function0.run, Function1.invoke and Function2.invoke take 0, 1 and 2 arguments,
        // matching their positions.
        Iterable classes = ListUtil.listOf(new Class[]{Function0.class, Function1.class, Function2.class, Function3.class, Function4.class, Function5.class,
                Function6.class, Function7.class, Function8.class, Function9.class, Function10.class, Function11.class, Function12.class, Function13.class, Function14.class,
                Function15.class, Function16.class, Function17.class, Function18.class, Function19.class, Function20.class, Function21.class, Function22.class});
        ArrayList list = new ArrayList<>(CollectionUtil.sizeHint(classes));
        int index = 0;
        for (Object item : classes) {
            int next = index + 1;
            // index goes negative only after int wraparound, which throwIndexOverflow reports.
            if (index < 0) {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
            // Each pair is a class and its position, for example Function3.class with 3.
            list.add(new Pair(item, index));
            index = next;
        }
        classIndices = FileUtils.toMap(list);
    }

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public final String getQualifiedName() {
        Class cls = this.jClass;
        String arrayName = null;
        // Anonymous and local classes have no qualified name.
        if (cls.isAnonymousClass() || cls.isLocalClass()) {
            return null;
        }
        if (cls.isArray()) {
            Class componentType = cls.getComponentType();
            if (componentType.isPrimitive()) {
                String componentName = EqualityUtil.kotlinQualifiedName(componentType.getName());
                if (componentName != null) {
                    arrayName = componentName.concat("Array");
                }
            }
            // Suppose the lookup maps a primitive component name to N; the result is then N
            // followed by Array. Object arrays and unmapped components give kotlin.Array.
            return arrayName == null ? "kotlin.Array" : arrayName;
        }
        String kotlinName = EqualityUtil.kotlinQualifiedName(cls.getName());
        // Classes without a mapped Kotlin name fall back to the Java canonical name.
        return kotlinName == null ? cls.getCanonicalName() : kotlinName;
    }

    public final String getSimpleName() {
        Class cls = this.jClass;
        // Only anonymous classes return null here; local classes get a name further down.
        if (cls.isAnonymousClass()) {
            return null;
        }
        if (!cls.isLocalClass()) {
            if (!cls.isArray()) {
                String kotlinName = EqualityUtil.kotlinSimpleName(cls.getName());
                return kotlinName == null ? cls.getSimpleName() : kotlinName;
            }
            Class componentType = cls.getComponentType();
            String arrayName = null;
            if (componentType.isPrimitive()) {
                String componentName = EqualityUtil.kotlinSimpleName(componentType.getName());
                arrayName = componentName != null ? componentName.concat("Array") : null;
            }
            return arrayName == null ? "Array" : arrayName;
        }
        // Local classes: strip the enclosing method or constructor prefix from the name.
        String simpleName = cls.getSimpleName();
        Method enclosingMethod = cls.getEnclosingMethod();
        if (enclosingMethod != null) {
            // Keeps the part of the simple name that follows the enclosing method's name and a
            // dollar sign.
            return StringUtils.substringAfter(simpleName, enclosingMethod.getName() + '$');
        }
        Constructor enclosingConstructor = cls.getEnclosingConstructor();
        if (enclosingConstructor != null) {
            return StringUtils.substringAfter(simpleName, enclosingConstructor.getName() + '$');
        }
        // With neither an enclosing method nor an enclosing constructor, a name that has no dollar
        // sign is returned whole, and otherwise the text after the reported dollar sign is kept,
        // so a$B gives B.
        int dollarIndex = StringUtils.indexOf(simpleName, '$', 0, 6);
        if (dollarIndex == -1) {
            return simpleName;
        }
        return simpleName.substring(dollarIndex + 1, simpleName.length());
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClassRef) && ClassKey.keyOf(this).equals(ClassKey.keyOf((ClassRef) obj));
    }

    @Override
    public final int hashCode() {
        return ClassKey.keyOf(this).hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
