// Stand-in for Compose UI text's FontFamily.Resolver: only what its callers use.
package unnamed;

public interface FontFamilyResolver {
}
