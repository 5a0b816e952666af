// Stand-in for Compose UI unit's FontScaleConverter (renamed into package unnamed).
package unnamed;

public interface FontScaler {
}
