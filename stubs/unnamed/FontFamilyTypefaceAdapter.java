// Stand-in for Compose ui.text's FontFamilyTypefaceAdapter, the type of its PlatformFontFamilyTypefaceAdapter (renamed into package unnamed).
package unnamed;

public interface FontFamilyTypefaceAdapter {
}
