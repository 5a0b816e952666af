// Stand-in for Compose runtime's Composer.Empty, the empty-slot sentinel (renamed into package unnamed).
package unnamed;

/** What rememberedValue returns for a slot that holds nothing yet. Compared with ==. */
public final class EmptySlot {
    public static final EmptySlot EMPTY = new EmptySlot();

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
