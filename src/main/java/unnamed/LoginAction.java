package unnamed;

import br.com.velratec.envideo.Aplicativo;

/**
 * The login form's submit: signs in ("Entrar") or creates the account ("Criar conta") through the
 * API holder, on a background thread. While it runs busy is true; a server refusal puts the
 * server's message into error, a network failure a short notice; on success onDone runs.
 */
public final class LoginAction implements ComposeNode {
    public final Object scope;
    public final MutableState busy;
    public final MutableState error;
    public final Aplicativo app;
    public final ComposeNode onDone;
    public final MutableState showRegister;
    public final MutableState name;
    public final MutableState email;
    public final MutableState password;

    public LoginAction(Object scope, MutableState busy, MutableState error, Aplicativo app, ComposeNode onDone,
                       MutableState showRegister, MutableState name, MutableState email, MutableState password) {
        this.scope = scope;
        this.busy = busy;
        this.error = error;
        this.app = app;
        this.onDone = onDone;
        this.showRegister = showRegister;
        this.name = name;
        this.email = email;
        this.password = password;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(busy.getValue())) {
            return Unit.INSTANCE;
        }
        final boolean register = Boolean.TRUE.equals(showRegister.getValue());
        final String mail = StringUtils.trim((String) email.getValue()).toString();
        final String secret = (String) password.getValue();
        final String person = StringUtils.trim((String) name.getValue()).toString();
        // The same rules the button's enabled state follows, checked again here.
        if (mail.isEmpty() || !mail.contains("@") || mail.indexOf('@') == mail.length() - 1) {
            error.setValue("Digite um e-mail válido.");
            return Unit.INSTANCE;
        }
        if (register && secret.length() < 6) {
            error.setValue("A senha precisa de 6 ou mais caracteres.");
            return Unit.INSTANCE;
        }
        if (!register && secret.isEmpty()) {
            error.setValue("Digite a senha.");
            return Unit.INSTANCE;
        }
        if (register && person.isEmpty()) {
            error.setValue("Digite seu nome.");
            return Unit.INSTANCE;
        }
        error.setValue(null);
        busy.setValue(Boolean.TRUE);
        UiTasks.io(new Runnable() {
            @Override
            public void run() {
                String failure = null;
                try {
                    TaggedHolder api = app.getApi();
                    if (register) {
                        api.criarContaUsuario(person, mail, secret);
                    } else {
                        api.efetuarlogin(mail, secret);
                    }
                } catch (ApiException e) {
                    failure = e.getMessage() != null ? e.getMessage() : "Não foi possível entrar.";
                } catch (Exception e) {
                    failure = "Sem internet. Tente de novo.";
                }
                final String message = failure;
                UiTasks.main(new Runnable() {
                    @Override
                    public void run() {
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
        return Unit.INSTANCE;
    }
}
