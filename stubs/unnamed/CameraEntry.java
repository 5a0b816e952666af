// Stand-in for an entry ordered by timestamp, newest first (renamed into package unnamed).
package unnamed;

public interface CameraEntry {
    long getTimestamp();
}
