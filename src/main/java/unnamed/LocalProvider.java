/*
 * Supplies default values for composition locals through one Function0 whose behaviour is fixed by
 * a byte kind at construction. Kinds 0 to 6, 9 and 10 report the named local as not provided, and
 * 11 fails outright. Kinds 14, 20 and 24 throw IllegalStateException. The rest return fixed values
 * or build fresh objects on each invoke.
 */
package unnamed;

import android.graphics.PathMeasure;
import kotlin.KotlinNothingValueException;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class LocalProvider implements Function0 {
    public final byte kind;

    public LocalProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AndroidLocals.notProvided("LocalDensity");
                throw null;
            case 1:
                AndroidLocals.notProvided("LocalFocusManager");
                throw null;
            case 2:
                AndroidLocals.notProvided("LocalFontLoader");
                throw null;
            case 3:
                AndroidLocals.notProvided("LocalHapticFeedback");
                throw null;
            case 4:
                AndroidLocals.notProvided("LocalInputManager");
                throw null;
            case 5:
                AndroidLocals.notProvided("LocalLayoutDirection");
                throw null;
            case 6:
                AndroidLocals.notProvided("LocalProvidableLocaleList");
                throw null;
            case 7:
                return null;
            case 8:
                return null;
            case 9:
                AndroidLocals.notProvided("LocalTextToolbar");
                throw null;
            case 10:
                AndroidLocals.notProvided("LocalUriHandler");
                throw null;
            case 11:
                RuntimeErrors.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            // Kind 11 is not meant to supply a value. A KotlinNothingValueException follows the
            // fail call, so the branch never returns normally.
            case 12:
                return Boolean.TRUE;
            case 13:
                return Boolean.FALSE;
            case 14:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 15:
                return FallbackValues.DEFAULT;
            case 16:
                return null;
            case 17:
                // Kinds 17, 18, 19 and 28 build a new object on every call, so separate callers
                // never share one instance.
                return new SizeVector(48.0f);
            case 18:
                return new CountSpec(3);
            case 19:
                return new IntPair(0, 0);
            case 20:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return Defaults.layoutDefault;
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                return DefaultMarker.DEFAULT;
            case 26:
                // Yields a different random UUID on every invoke.
                return UUID.randomUUID();
            case 27:
                // The new scope is passed to ScopeUtils.cancel before it is returned, so the
                // caller only receives it after that call.
                Context2 scope = ScopeUtils.create(EmptyContext.INSTANCE);
                ScopeUtils.cancel(scope, null);
                return scope;
            case 28:
                return new DefaultState();
            // Kind 29 and any value not listed above, including negative bytes, fall here and get
            // a new PathMeasurer around a fresh PathMeasure.
            default:
                return new PathMeasurer(new PathMeasure());
        }
    }
}
