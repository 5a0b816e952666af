// Stand-in for kotlin.text.StringsKt (renamed into package unnamed).
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** take(n): the first n characters, or the whole string when shorter. */
    public static String prefix(String s, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    /** The part before the first delimiter, or the whole string when there is none. */
    public static String substringBefore(String s, char delimiter) {
        int index = s.indexOf(delimiter);
        return index == -1 ? s : s.substring(0, index);
    }

    /** Drops leading and trailing whitespace (Character.isWhitespace or a space char). */
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length() - 1;
        while (start <= end && isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return s.toString().contains(other);
        }
        String a = s.toString();
        String b = other.toString();
        for (int i = 0; i + b.length() <= a.length(); i++) {
            if (a.regionMatches(true, i, b, 0, b.length())) {
                return true;
            }
        }
        return false;
    }

    /** Empty or whitespace only; null counts as blank too. */
    public static boolean isBlank(CharSequence s) {
        // Kotlin's CharSequence.isBlank does not accept null; only isNullOrBlank answers true for
        // null, as this does.
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The part after the first delimiter, or the whole string when there is none. */
    public static String substringAfter(String s, String delimiter) {
        int index = s.indexOf(delimiter);
        return index == -1 ? s : s.substring(index + delimiter.length());
    }

    /** indexOf(char, startIndex) with Kotlin's default-argument mask (ignoreCase defaults to false). */
    public static int indexOf(CharSequence s, char c, int startIndex, int defaultsMask) {
        return s.toString().indexOf(c, Math.max(startIndex, 0));
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
