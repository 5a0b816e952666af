/*
 * Holds a shared kind-28 LocalProvider; class initialization also constructs a Bootstrap.
 */
package unnamed;

public abstract class Constants {

    public static final LocalProvider defaultLambda = new LocalProvider((byte) 28);

    static {
        new Bootstrap();
    }
}
