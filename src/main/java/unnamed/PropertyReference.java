/*
 * Base for property references that compare by owner, name, signature and receiver. For equality
 * with other key types and for toString, it defers to a reflection object that is computed lazily.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements SemanticsKey {
    public final boolean isUnbound;

    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags becomes the last constructor argument of CallableReference.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isUnbound = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReference) {
            PropertyReference propertyReference = (PropertyReference) other;
            return getOwner().equals(propertyReference.getOwner()) && this.name.equals(propertyReference.name) && this.signature.equals(propertyReference.signature) && EqualityUtil.areEqual(this.receiver, propertyReference.receiver);
        } else if (!(other instanceof SemanticsKey)) {
            return false;
        } else {
            // Any other SemanticsKey is asked whether it equals this reference's reflected form.
            return other.equals(getReflected());
        }
    }

    public final PropertyReflection getReflected() {
        if (this.isUnbound) {
            return this;
        }
        PropertyReflection propertyReflection = this.cachedReflection;
        // The result of computeReflected is cached in cachedReflection on first use and reused
        // afterwards.
        if (propertyReflection == null) {
            propertyReflection = computeReflected();
            this.cachedReflection = propertyReflection;
        }
        return propertyReflection;
    }

    @Override
    public final int hashCode() {
        // Receiver is left out, which keeps references that are equal under equals on the same
        // hash code.
        return (getOwner().hashCode() * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        PropertyReflection reflected = getReflected();
        // When getReflected returns a different object, that object's text is used; otherwise a
        // fixed message naming the property is returned.
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
