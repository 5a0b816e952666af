// Stand-in for Compose UI's PointerType names (PointerType.toString) (renamed into package unnamed).
package unnamed;

public final class PointerTypes {
    private PointerTypes() {
    }

    /** 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser; anything else Unknown. */
    public static String name(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
