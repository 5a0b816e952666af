/*
 * Declares one mutable int count for subclasses; nothing here updates it.
 */
package unnamed;

public abstract class CountedBase {
    public int count;
}
