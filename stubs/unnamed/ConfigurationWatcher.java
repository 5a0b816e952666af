// Stand-in for Compose UI's configuration-callbacks holder that AttachListener registers: only what its callers use.
package unnamed;

public final class ConfigurationWatcher {
    public boolean registered;
    public android.content.ComponentCallbacks callbacks;
}
