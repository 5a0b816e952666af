/*
 * Abstract base that stores a type code as a byte and reports it through getType. Storing narrows
 * the int, so 300 reads back as 44 and 200 reads back as -56. toString uses a describe helper when
 * there is no completion, and the superclass form otherwise.
 */
package unnamed;

public abstract class TypedElement extends BaseComponent implements Typed
{
    public final byte type;

    public TypedElement(final int type, final Continuation completion) {
        super(completion);
        this.type = (byte)type;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionHolder.factory.getClass();
            return ToStringHelper.describe(this);
        }
        return super.toString();
    }
}
