// Stand-in for Compose UI graphics' Path (AndroidPath) (renamed into package unnamed).
package unnamed;

import android.graphics.Path;

public final class PathHandle {
    public final Path platformPath;

    public PathHandle() {
        this(new Path());
    }

    public PathHandle(Path path) {
        this.platformPath = path;
    }
}
