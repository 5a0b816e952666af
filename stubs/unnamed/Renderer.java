// Stand-in for Compose collection's open-addressing scatter map storage (renamed into package unnamed).
package unnamed;

/** keys plus metadata words as androidx.collection's ScatterMap lays them out. */
public class Renderer {
    public Object[] keys;
    public long[] metadata;
}
