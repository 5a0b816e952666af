// Stand-in for a pruned Compose defaults object built in ComposeHelpers' initializer (renamed into package unnamed).
package unnamed;

public final class BaseDefaults {
}
