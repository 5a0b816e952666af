// Stand-in for Kotlin's IntRange/IntProgression (renamed into package unnamed).
package unnamed;

public final class IntSpan {
    public final int start;
    public final int end;
    public final int step;

    /**
     * Unlike Kotlin, end isn't snapped; zero step accepted.
     */
    public IntSpan(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }

    @Override
    public String toString() {
        return step > 0 ? start + ".." + end + (step != 1 ? " step " + step : "") : start + " downTo " + end + " step " + (-step);
    }
}
