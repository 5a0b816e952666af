// Stand-in for R8 string-concatenation outlines (renamed into package unnamed).
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinWithInt(String a, int b) {
        return a + b;
    }

    public static String joinIndexMessage(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
