// Stand-in for Material3's SheetValue (renamed into package unnamed).
package unnamed;

public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}
