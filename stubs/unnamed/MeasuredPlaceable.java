// Stand-in for Compose UI's Placeable returned by Measurable.measure inside layout modifiers (renamed into package unnamed).
package unnamed;

public abstract class MeasuredPlaceable extends MeasuredItem {
}
