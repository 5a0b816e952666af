// Stand-in for Compose UI text's FontFamily.Resolver: only what the first-commit files call.
package unnamed;

public interface FontFamilyResolver {
}
