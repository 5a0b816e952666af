// Stand-in for kotlin.internal.PlatformImplementationsKt's Android SDK probe (renamed into package unnamed).
package unnamed;

public final class SdkInfo {
    /** android.os.Build.VERSION.SDK_INT read reflectively, or null off Android. */
    public static final Integer apiLevel = readApiLevel();

    private SdkInfo() {
    }

    private static Integer readApiLevel() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
