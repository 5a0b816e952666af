// Stand-in for the density resolution of a SizeSpec: only what the first-commit files call.
package unnamed;

public final class SizeResolver {
    public static SizeSpec resolve(SizeSpec spec, DensityInfo density) {
        return spec;
    }
}
