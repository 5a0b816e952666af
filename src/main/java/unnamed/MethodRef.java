package unnamed;

import java.util.Objects;

import br.com.velratec.envideo.Aplicativo;

/**
 * A bound function reference (receiver::name). get() calls it: tag 1 is Aplicativo.pcsInfo(),
 * tag 2 Aplicativo.temInternet(); any other tag calls the named no-argument method (e.g. tag 4,
 * InvalidationScheduler.invalidateNodes()). invoke(x) calls the one-argument ones:
 * CameraController.paraCamera(long), the audio-to-camera clock mapping. Two references are equal
 * when they name the same function on the same receiver.
 */
public final class MethodRef extends FunctionBase implements Runnable, ExecContext {
    public final Object receiver;
    public final byte tag;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        this.tag = tag;
    }

    public final Object get() {
        switch (this.tag) {
            case 1:
                return ((Aplicativo) this.receiver).pcsInfo();
            case 2:
                return Boolean.valueOf(((Aplicativo) this.receiver).temInternet());
            default:
                // Any other reference: call the named no-argument method on the receiver.
                try {
                    java.lang.reflect.Method m = this.owner.getDeclaredMethod(this.name);
                    m.setAccessible(true);
                    return m.invoke(this.receiver);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("função " + this.name, e);
                }
        }
    }

    @Override
    public final void run() {
        get();
    }

    @Override
    public final Object invoke(Object value) {
        return Long.valueOf(((CameraController) this.receiver).paraCamera(((Number) value).longValue()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MethodRef)) {
            return false;
        }
        MethodRef m = (MethodRef) other;
        return this.receiver == m.receiver && Objects.equals(this.owner, m.owner)
                && this.name.equals(m.name) && this.signature.equals(m.signature);
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.receiver) * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "function " + this.name;
    }
}
