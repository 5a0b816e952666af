// Stand-in for Compose material3 ColorSchemeKeyTokens (renamed into package unnamed).
package unnamed;

public enum ColorRole {
    Primary,
    OnSurface,
    Error,
    OnSurfaceVariant,
    Outline
}
