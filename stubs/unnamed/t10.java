// Stand-in for Compose ui.text's PlatformFontFamilyTypefaceAdapter type (renamed into package unnamed).
package unnamed;

public interface t10 {
}
