/*
 * Validates the typed name on the calling thread and then runs the creation coroutine
 * synchronously on an IO executor thread. It hops back to app.mainHandler before touching
 * creating, newName or the saved profile. The creating flag is set before the work starts and
 * cleared on the main thread in every outcome, so it also blocks repeated taps.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Criar e usar" on the profile picker: creates the profile on the server (POST /api/perfis,
 * through CreateItemCoroutine's profile mode) on a background thread, then saves it as the chosen
 * profile (perfilId / perfilNome) and calls onPicked. creating is true meanwhile; a failure leaves
 * its message in nameError.
 */
public final class CreateProfileAction implements Function0 {
    public final Object scope;
    public final MutableState creating;
    public final Aplicativo app;
    public final MutableState newName;
    public final MutableState nameError;
    public final Function0 onPicked;
    public final byte kind;

    public CreateProfileAction(Object scope, MutableState creating, Aplicativo app, MutableState newName, MutableState nameError, Function0 onPicked, byte kind) {
        this.scope = scope;
        this.creating = creating;
        this.app = app;
        this.newName = newName;
        this.nameError = nameError;
        this.onPicked = onPicked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A tap while a creation is still running does nothing.
        if (Boolean.TRUE.equals(creating.getValue())) {
            return Unit.INSTANCE;
        }
        // A blank name is rejected locally with a message, and no request is made.
        if (StringUtils.isBlank((String) newName.getValue())) {
            nameError.setValue("Digite um nome.");
            return Unit.INSTANCE;
        }
        // Clears any earlier error before the new attempt.
        nameError.setValue(null);
        creating.setValue(Boolean.TRUE);
        // The coroutine writes nameError itself on failure; its result is null then.
        final CreateItemCoroutine task = new CreateItemCoroutine(app, newName, nameError, null, (byte) 4);
        DispatcherDefaults.IO.execute(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    // The suspend body is called directly, so it blocks this IO thread until the
                    // request finishes.
                    result = task.invokeSuspend(Unit.INSTANCE);
                } catch (RuntimeException e) {
                    // A RuntimeException counts as a failure just like a null result; creating is
                    // still reset below.
                    result = null;
                }
                final Object created = result;
                app.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        creating.setValue(Boolean.FALSE);
                        // When the result is not a Profile, the typed name and any nameError set
                        // by the coroutine are left as they are.
                        if (created instanceof Profile) {
                            newName.setValue("");
                            AccountScreens.saveProfile(app, onPicked, (Profile) created);
                        }
                    }
                });
            }
        });
        return Unit.INSTANCE;
    }
}
