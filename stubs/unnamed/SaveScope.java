// Stand-in for Compose runtime's SaverScope (renamed into package unnamed).
package unnamed;

public class SaveScope {
    public ItemSaver registry;
}
