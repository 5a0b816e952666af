// Stand-in for the key object of Compose foundation's selection gesture pointer input (renamed into package unnamed).
package unnamed;

public final class GestureKey {
}
