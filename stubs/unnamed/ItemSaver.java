// Stand-in for Compose runtime's SaveableStateRegistry check (renamed into package unnamed).
package unnamed;

public interface ItemSaver {
    boolean canBeSaved(Object value);
}
