package unnamed;

/**
 * Seleção (par de offsets) sobre um texto.
 */
public abstract class TextSelection {

    public final int[] range = new int[2];
    public String text;

    public abstract int[] startOf(int offset);

    public abstract int[] endOf(int offset);

    /** Devolve [inicio, fim] no buffer compartilhado, ou null se vazio ou negativo. */
    public final int[] rangeOf(int start, int end) {
        if (start >= 0 && end >= 0 && start != end) {
            range[0] = start;
            range[1] = end;
            return range;
        }
        return null;
    }

    /**
     * Fails when text has not been assigned yet.
     */
    public final String getText() {
        String text = this.text;
        if (text == null) {
            EqualityUtil.throwUninitialized("text");
            throw null;
        }
        return text;
    }
}
