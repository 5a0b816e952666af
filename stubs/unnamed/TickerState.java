// Stand-in for Compose foundation's OffsetMapping of the text cursor (renamed into package unnamed).
package unnamed;

public class TickerState {
}
