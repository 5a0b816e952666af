// Stand-in for Compose collection's open-addressing scatter map storage (renamed into package unnamed).
package unnamed;

/** keys plus metadata words as androidx.collection's ScatterMap lays them out (empty by default). */
public class Renderer {
    public Object[] keys = new Object[0];
    public long[] metadata = new long[] {-9187201950435737345L};
}
