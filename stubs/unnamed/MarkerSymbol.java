// Stand-in for kotlinx.coroutines.internal.Symbol (renamed into package unnamed).
package unnamed;

/** A named sentinel compared by identity. */
public final class MarkerSymbol {
    public final String symbol;
    public final byte kind;

    public MarkerSymbol(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + '>';
    }
}
