/*
 * Wraps an element factory so that each created instance is wrapped in an OffsetInstance carrying
 * a fixed offset. Two wrappers are equal when their offsets match and their delegates are equal.
 */
package unnamed;

public final class OffsetWrapper implements ElementFactory
{
    public final ElementFactory delegate;
    public final long offset;

    public OffsetWrapper(final ElementFactory delegate, final long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final ElementInstance create(final ScopeOwner scopeOwner) {
        final ElementInstance instance = this.delegate.create(scopeOwner);
        return new OffsetInstance(instance, this.offset);
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof OffsetWrapper)) {
            return false;
        }
        final OffsetWrapper offsetWrapper = (OffsetWrapper)o;
        return offsetWrapper.offset == this.offset && EqualityUtil.areEqual(offsetWrapper.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Hashes as offset hash + 31 * delegate hash, which is consistent with equals comparing
        // the same two fields.
        return Long.hashCode(this.offset) + this.delegate.hashCode() * 31;
    }
}
