// Device stand-in (test scope): the phone's free storage. The app reads it from the folder it keeps its recordings in
// (repo.root); set() gives that folder this many usable bytes, as a phone with that much free space would.
package device;

import java.io.File;

import br.com.velratec.envideo.Aplicativo;

public final class FreeStorage extends File {
    private final long usable;

    private FreeStorage(File folder, long usable) {
        super(folder.getPath());
        this.usable = usable;
    }

    @Override
    public long getUsableSpace() {
        return usable;
    }

    /** From now on the app finds this many free bytes where it records. */
    public static void set(Aplicativo app, long bytes) {
        app.getRepo().root = new FreeStorage(app.getRepo().root, bytes);
    }
}
