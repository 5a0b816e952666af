/*
 * Abstract StateFactory subtype that adds no members of its own.
 */
package unnamed;

public abstract class StateHolderBase extends StateFactory {
}
