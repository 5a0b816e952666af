// Stand-in for Compose UI's configuration-callbacks holder that AttachListener registers: only what the first-commit files call.
package unnamed;

public final class ConfigurationWatcher {
    public boolean registered;
    public android.content.ComponentCallbacks callbacks;
}
