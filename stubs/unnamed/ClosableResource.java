// Stand-in for a Compose UI closeable tied to the text toolbar (renamed into package unnamed).
package unnamed;

public interface ClosableResource {
    void close();
}
