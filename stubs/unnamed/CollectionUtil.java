// Stand-in for kotlin.collections.CollectionsKt (renamed into package unnamed).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** collectionSizeOrDefault(10): the size of a Collection, else 10 (a capacity hint). */
    public static int sizeHint(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** CollectionsKt.throwIndexOverflow: an index counter went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** joinToString(separator) with the other parameters at their defaults. */
    public static String join(Iterable items, CharSequence separator, Object prefix, int mask) {
        java.util.StringJoiner joiner = new java.util.StringJoiner(separator);
        for (Object item : items) {
            joiner.add(String.valueOf(item));
        }
        return joiner.toString();
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** lastOrNull. */
    public static Object last(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** firstOrNull. */
    public static Object firstElement(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** getOrNull(index). */
    public static Object elementAt(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object o : iterable) {
            list.add(o);
        }
        switch (list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    public static List plusAll(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        for (Object o : elements) {
            result.add(o);
        }
        return result;
    }

    public static List plusElement(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** A sorted copy; the sort is stable. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // Always a new ArrayList here; Kotlin's sortedWith gives a collection of size 0 or 1 as
        // toList() does, and a larger one as a fixed-size array-backed list.
        ArrayList result = new ArrayList();
        for (Object o : iterable) {
            result.add(o);
        }
        result.sort(comparator);
        return result;
    }

    /** Whether the two share at least one element. */
    public static boolean intersects(Iterable first, Iterable second) {
        Set set = second instanceof Set ? (Set) second : new HashSet();
        if (!(second instanceof Set)) {
            for (Object o : second) {
                set.add(o);
            }
        }
        for (Object o : first) {
            if (set.contains(o)) {
                return true;
            }
        }
        return false;
    }
}
