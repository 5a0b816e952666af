/*
 * Runs sign-in or account creation off the main thread and reports back on it. invoke reads the
 * form state, hands the call to the IO executor and returns at once; the worker posts a single
 * Runnable to the main handler that clears busy and then either shows the error or starts the
 * session and calls onDone.
 */
package unnamed;

import br.com.velratec.envideo.Aplicativo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The login form's submit, launched by ProcessStarter (which has set busy and cleared error): signs
 * in ("Entrar") or creates the account ("Criar conta") through the API holder, on a background
 * thread. A server refusal puts the server's message into error, a network failure a short notice;
 * on success onDone runs. busy is false again when it ends.
 */
public final class ViewModelTask implements Function2 {
    public final Aplicativo app;
    public final Function0 onDone;
    public final MutableState showRegister;
    public final MutableState name;
    public final MutableState email;
    public final MutableState password;
    public final MutableState busy;
    public final MutableState error;

    public ViewModelTask(Aplicativo app, Function0 onDone, MutableState showRegister, MutableState name, MutableState email,
                         MutableState password, MutableState busy, MutableState error, Continuation completion) {
        this.app = app;
        this.onDone = onDone;
        this.showRegister = showRegister;
        this.name = name;
        this.email = email;
        this.password = password;
        this.busy = busy;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Boolean.TRUE.equals treats a null state as sign-in.
        final boolean register = Boolean.TRUE.equals(showRegister.getValue());
        // Form values are read here, on the calling thread, before the hand-off; name and e-mail
        // are trimmed, while the password is sent exactly as typed.
        final String mail = StringUtils.trim((String) email.getValue()).toString();
        final String secret = (String) password.getValue();
        final String person = StringUtils.trim((String) name.getValue()).toString();
        DispatcherDefaults.IO.execute(new Runnable() {
            @Override
            public void run() {
                String failure = null;
                try {
                    TaggedHolder api = app.getApi();
                    if (register) {
                        api.criarContaUsuario(person, mail, secret);
                    } else {
                        api.efetuarLogin(mail, secret);
                    }
                } catch (ApiException e) {
                    // A refusal with no message falls back to a fixed Portuguese notice.
                    failure = e.getMessage() != null ? e.getMessage() : "Não foi possível entrar.";
                } catch (Exception e) {
                    // Any other exception, not only network ones, shows the no-internet notice.
                    failure = "Sem internet. Tente de novo.";
                }
                final String message = failure;
                // State writes and the follow-up run on the main thread through mainHandler, never
                // on the IO thread.
                app.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // busy is cleared in both outcomes, before the error or success step.
                        busy.setValue(Boolean.FALSE);
                        if (message != null) {
                            error.setValue(message);
                        } else {
                            // Signed in: start the session's background work (events, heartbeat,
                            // lists), which also loads the profiles the next screen shows.
                            app.startBackground();
                            onDone.invoke();
                        }
                    }
                });
            }
        });
        // Returns without waiting for the request, so the coroutine ends before the result
        // arrives.
        return Unit.INSTANCE;
    }
}
