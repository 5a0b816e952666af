/*
 * Holds a receiver plus the owner, name and signature passed to FunctionBase, but calls the
 * methods directly. get() expects an Aplicativo receiver and picks its call by tag, while invoke
 * expects a CameraController. Equality and the hash use receiver identity, name and signature,
 * never tag, arity or flags, so two references that differ only in tag compare equal.
 */
package unnamed;

import java.util.Objects;

import br.com.velratec.envideo.Aplicativo;
import kotlin.jvm.functions.Function1;

/**
 * A bound function reference (receiver::name). get() calls the no-argument ones: tag 1 is
 * Aplicativo.pcsInfo(), tag 2 Aplicativo.temInternet() (InvalidationScheduler's tag 4 is only
 * queued and compared). invoke(x) calls the one-argument ones: CameraController.paraCamera(long),
 * the audio-to-camera clock mapping. Two references are equal when they name the same function on
 * the same receiver.
 */
public final class MethodRef extends FunctionBase implements Function1 {
    public final Object receiver;
    public final byte tag;

    public MethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, owner, name, signature, flags);
        this.receiver = receiver;
        this.tag = tag;
    }

    public final Object get() {
        Aplicativo app = (Aplicativo) this.receiver;
        // Any tag other than 1 takes the temInternet branch, whose boolean is boxed so both
        // branches return an Object.
        return this.tag == 1 ? app.pcsInfo() : Boolean.valueOf(app.temInternet());
    }

    @Override
    public final Object invoke(Object value) {
        // Accepts any Number and converts it to long. Example: Integer 5 is passed as 5L, and the
        // result comes back boxed as a Long.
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
        // The receiver is compared with ==, so references on equal but distinct receivers are not
        // equal.
        return this.receiver == m.receiver && Objects.equals(this.owner, m.owner)
                && this.name.equals(m.name) && this.signature.equals(m.signature);
    }

    @Override
    public final int hashCode() {
        // identityHashCode matches the == check on the receiver. Owner is left out of the hash,
        // which still agrees with equals, since equal references always share name and signature.
        return (System.identityHashCode(this.receiver) * 31 + this.name.hashCode()) * 31 + this.signature.hashCode();
    }
}
