// Stand-in for Compose runtime's snapshot-observer registry (renamed into package unnamed).
package unnamed;

public class ObserverRegistry {
    public Object lock;
    public Renderer observers;
}
