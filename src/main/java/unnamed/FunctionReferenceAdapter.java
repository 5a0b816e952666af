package unnamed;

import java.util.Objects;

/**
 * A bound one-argument function reference (receiver::name), as Kotlin compiles them. Tags 2 and 3
 * are CameraController.paraCamera(long), the audio-to-camera clock mapping.
 */
public final class FunctionReferenceAdapter implements ExecContext {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte tag;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 2:
            case 3:
                return Long.valueOf(((CameraController) receiver).paraCamera(((Number) value).longValue()));
            default:
                throw new IllegalStateException("função desconhecida: " + name);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FunctionReferenceAdapter)) return false;
        FunctionReferenceAdapter f = (FunctionReferenceAdapter) other;
        return receiver == f.receiver && Objects.equals(owner, f.owner) && name.equals(f.name) && signature.equals(f.signature);
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public final String toString() {
        return "function " + name;
    }
}
