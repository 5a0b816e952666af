package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * One recording folder, <repo>/<id>/: meta.json (the recording's state), orig.ts (the full-quality
 * stream), leve.ts (the light H.264 copy) and capa.jpg (the cover). The state is guarded by this
 * object's lock; post applies a change to it and rewrites meta.json.
 */
public final class RecordCallback {
    public final File folder;
    public final String id;
    public final File mainFile;
    public final File previewFile;
    public final File cover;
    public final File metaFile;
    public JSONObject state;

    public RecordCallback(File folder) {
        this.folder = folder;
        this.id = folder.getName();
        this.mainFile = new File(folder, "orig.ts");
        this.previewFile = new File(folder, "leve.ts");
        this.cover = new File(folder, "capa.jpg");
        this.metaFile = new File(folder, "meta.json");
        JSONObject loaded;
        try {
            loaded = new JSONObject(new String(Files.readAllBytes(metaFile.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            loaded = new JSONObject();
        }
        if (!loaded.has("id")) {
            try {
                loaded.put("id", id);
            } catch (Exception ignored) {
            }
        }
        this.state = loaded;
    }

    /** A copy of the current state. */
    public final synchronized JSONObject meta() {
        try {
            return new JSONObject(state.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Applies change to the state and saves meta.json (written aside, then renamed over). */
    public final void post(Function1 change) {
        synchronized (this) {
            change.invoke(state);
            File tmp = new File(folder, "meta.json.tmp");
            try {
                folder.mkdirs();
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    out.write(state.toString().getBytes(StandardCharsets.UTF_8));
                    out.getFD().sync();
                }
                Files.move(tmp.toPath(), metaFile.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                android.util.Log.w("repo", "meta " + id + ": " + e.getMessage());
            }
        }
    }
}
