// Stand-in for Compose ui.text's FontFamily (renamed into package unnamed); only the default family exists here.
package unnamed;

public class FontFamily {
}
