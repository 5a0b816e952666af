/*
 * One shared instance of a ContextBase subclass adding no members.
 */
package unnamed;

public final class EmptyContext extends ContextBase {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
