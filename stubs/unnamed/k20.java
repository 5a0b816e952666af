// Stand-in for Compose ui.text's FontWeight (renamed into package unnamed).
package unnamed;

public final class k20 {
    public final int weight;

    public k20(int weight) {
        this.weight = weight;
    }
}
