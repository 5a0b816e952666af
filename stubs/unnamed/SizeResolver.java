// Stand-in for the density resolution of a SizeSpec: only what its callers use.
package unnamed;

public final class SizeResolver {
    public static SizeSpec resolve(SizeSpec spec, DensityInfo density) {
        return spec;
    }
}
