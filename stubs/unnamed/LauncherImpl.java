// Stand-in for androidx.activity.result's ActivityResultLauncher from a registry (renamed into package unnamed).
package unnamed;

public final class LauncherImpl {
    public final ResultRegistry registry;
    public final String key;
    public final ResultHost contract;

    public LauncherImpl(ResultRegistry registry, String key, ResultHost contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final void launch(Object input) {
        registry.onLaunch(key, contract, input);
    }
}
