// Stand-in for Compose UI's DrawModifierNode interface (renamed into package unnamed).
package unnamed;

/** A modifier node that draws; it calls scope.drawContent() where the wrapped content goes. */
public interface DrawModifier {
    void draw(DrawScope scope);
}
