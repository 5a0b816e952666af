/*
 * Scans root for recording folders and keeps one RecordCallback per recording in byId, so listAll
 * and find hand out the same object for a given recording. Both may run on several threads at
 * once: when two threads build an object for the same key, putIfAbsent decides which one is kept,
 * and the other is dropped.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The recordings stored on the phone: one folder per recording under root, cached by id. */
public final class ListenerHub {
    public File root;
    public ConcurrentHashMap<String, RecordCallback> byId = new ConcurrentHashMap<>();

    public ListenerHub() {
    }

    /** Every folder under root holding a meta.json, newest first. */
    public final List<RecordCallback> listAll() {
        ArrayList<RecordCallback> all = new ArrayList<>();
        // A null root, or a folder that cannot be listed, gives an empty list instead of an
        // exception.
        File[] folders = root != null ? root.listFiles() : null;
        if (folders != null) {
            for (File folder : folders) {
                if (folder.isDirectory() && new File(folder, "meta.json").isFile()) {
                    RecordCallback rec = byId.get(folder.getName());
                    if (rec == null) {
                        rec = new RecordCallback(folder);
                        RecordCallback prev = byId.putIfAbsent(rec.id, rec);
                        if (prev != null) {
                            rec = prev;
                        }
                    }
                    all.add(rec);
                }
            }
        }
        Collections.sort(all, new SortComparator((byte) 11));
        return all;
    }

    /** The recording with this id, or null when it is not on the phone. */
    public final RecordCallback find(String id) {
        // Null and empty ids return null without touching the disk.
        if (id == null || id.isEmpty()) {
            return null;
        }
        RecordCallback rec = byId.get(id);
        if (rec != null) {
            return rec;
        }
        File folder = new File(root, id);
        // Only the presence of meta.json decides. A recording not cached yet is loaded here on
        // demand and then cached.
        if (!new File(folder, "meta.json").isFile()) {
            return null;
        }
        rec = new RecordCallback(folder);
        RecordCallback prev = byId.putIfAbsent(id, rec);
        return prev != null ? prev : rec;
    }
}
