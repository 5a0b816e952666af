// Stand-in for Compose animation's Animatable scope (renamed into package unnamed).
package unnamed;

/** The animation scope handed to per-frame callbacks; animations jump to their target here. */
public class Animatable {
    public void consume() {
    }
}
