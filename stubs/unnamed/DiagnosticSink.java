// Stand-in for the profileinstaller diagnostics base of TaggedHolder (renamed into package unnamed).
package unnamed;

/**
 * The class among TaggedHolder's supertypes. It also makes every TaggedHolder an ItemSource,
 * which its default constructor needs for ItemHolder(this).
 */
public abstract class DiagnosticSink extends ItemSource implements ProfileDiagnostics {
}
