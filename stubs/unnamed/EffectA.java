// Stand-in for a pruned Compose composable's restart target (renamed into package unnamed).
package unnamed;

public interface EffectA {
    void render(int changed, Composer composer);
}
