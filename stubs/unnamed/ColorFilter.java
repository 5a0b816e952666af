// Stand-in for Compose UI graphics' ColorFilter (renamed into package unnamed).
package unnamed;

public final class ColorFilter {
    public android.graphics.ColorFilter nativeFilter;
}
