/*
 * Pairs a settings object with an enabled flag, which is true for any nonzero mask.
 */
package unnamed;

public final class FlaggedSettings {
    public final boolean enabled;
    public final Object settings;

    public FlaggedSettings(int mask, Object settings) {
        this.enabled = mask != 0;
        this.settings = settings;
    }
}
