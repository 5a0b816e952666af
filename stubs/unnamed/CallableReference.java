// Stand-in for kotlin.jvm.internal.CallableReference (renamed into package unnamed).
package unnamed;

/**
 * A reference to a function or property: its receiver, declaring class, name and JVM signature.
 * Without kotlin-reflect the reflected form is the reference itself.
 */
public abstract class CallableReference implements PropertyReflection {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public transient PropertyReflection cachedReflection;

    /**
     * isTopLevel is dropped; Kotlin keeps it, and getOwner then gives a package, not a class.
     */
    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** The declaring class as a Kotlin class reference (equal for the same Java class). */
    public Object getOwner() {
        return owner == null ? null : ReflectionHolder.kotlinClass(owner);
    }

    public PropertyReflection computeReflected() {
        return this;
    }
}
