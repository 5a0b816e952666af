// Stand-in for Compose UI's PositionCalculator (renamed into package unnamed).
package unnamed;

public interface PositionConverter {
    long screenToLocal(long positionOnScreen);
}
