// Stand-in for a Compose lazy-layout item content provider (renamed into package unnamed).
package unnamed;

public interface ContentSlot {
    void render(Object value, int index, ComposableBlock content, Composer composer);
}
