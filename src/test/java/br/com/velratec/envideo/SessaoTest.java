/*
 * Drives the account and the session through the screens against the test API server.
 * openWithAccount() makes an account straight through the API, signed in as a second phone, with
 * the profile "Pedro", and keeps that phone's token in outro so tests can act as it. signedIn()
 * then signs in through the form, picks the profile and grants permissions. The tests cover
 * creating an account, signing out and back in, a wrong password, commands from the other phone,
 * this phone's removal, the heartbeat's status and an expired token.
 */
package br.com.velratec.envideo;

import static host.Inicio.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.RecorderState;

/** The account and the session, from the screens, against the replacement API server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessaoTest {
    /**
     * The login form's last line; seeing it means the app is back at the login.
     */
    private static final String LOGIN = "Use a mesma conta no app do computador. Os dois se acham sozinhos.";
    private String email;
    /** The token of the account's other phone, "Celular da Bia", signed in through the server's API. */
    private String outro;

    /** Opens the app on the login form; an account with the profile "Pedro" and another phone already exists. */
    private Activity openWithAccount() throws Exception {
        // The form is opened first; the account only has to exist by the time the form is sent.
        Activity a = open();
        email = "ana" + System.nanoTime() + "@exemplo.com";
        outro = api("POST", "/api/conta/criar", null, "{\"nome\":\"Ana\",\"email\":\"" + email + "\",\"senha\":\"segredo1\","
                + "\"aparelho\":{\"tipo\":\"celular\",\"id\":\"bia" + System.nanoTime() + "\",\"nome\":\"Celular da Bia\"}}").getString("token");
        // The profile is made with the other phone's token, so it belongs to the account and shows
        // after this phone signs in.
        api("POST", "/api/perfis", outro, "{\"nome\":\"Pedro\"}");
        return a;
    }

    /** Fills the login form and taps its Entrar button. */
    static void signIn(Activity a, String mail, String senha) {
        type(a, "E-mail", mail);
        type(a, "Senha", senha);
        // The second "Entrar" is the form's button; the first is its tab.
        tap(a, "Entrar", 2);
    }

    /** Signs in through the form, picks "Pedro" and allows the camera: the camera tab shows. */
    Activity signedIn() throws Exception {
        Activity a = openWithAccount();
        signIn(a, email, "segredo1");
        waitForText(a, "Pedro");
        tap(a, "Pedro");
        tap(a, "Permitir");
        // The permission prompt is answered as granted; "Gravações" in the bottom bar shows the
        // camera tab was reached.
        answerPermissions(a, true);
        waitForText(a, "Gravações");
        return a;
    }

    @Test
    public void newAccountProfileSignOutAndSignInAgain() throws Exception {
        Activity a = open();
        tap(a, "Criar conta");
        String mail = "novo" + System.nanoTime() + "@exemplo.com";
        type(a, "Seu nome", "Ana");
        type(a, "E-mail", mail);
        type(a, "Crie uma senha (6 ou mais)", "segredo1");
        tap(a, "Criar conta", 2);
        // A new account has no profiles, so the profile picker shows its empty line.
        waitForText(a, "Quem vai gravar?");
        assertTrue(texts(a).contains("Ninguém cadastrado ainda"));
        type(a, "Nome (ex.: Pedro)", "Pedro");
        tap(a, "Criar e usar");
        waitForText(a, "Câmera e microfone");
        tap(a, "Permitir");
        answerPermissions(a, true);
        waitForText(a, "Gravações");
        screenshot(a, "sessao-camera");

        tap(a, "Ajustes");
        // The token is read before "Sair da conta", while the session still holds it.
        String token = ((SharedPreferences) Aplicativo.instance.getSessao().payload).getString("token", null);
        tap(a, "Sair da conta");
        waitForText(a, LOGIN);
        // The server was told too: the old token no longer works.
        for (int i = 0; i < 100 && !api("GET", "/api/perfis", token, null).has("erro"); i++) {
            waitFor(50);
        }
        assertEquals("Sessão expirada", api("GET", "/api/perfis", token, null).getString("erro"));
        signIn(a, mail, "segredo1");
        // The profile created before comes back from the server.
        waitForText(a, "Pasta \"Pedro\" no PC");
        tap(a, "Pedro");
        waitForText(a, "Gravações");
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity a = openWithAccount();
        signIn(a, email, "errada");
        waitForText(a, "E-mail ou senha incorretos");
        screenshot(a, "sessao-senha-errada");
    }

    @Test
    public void anotherPhonesCommandsActOnTheCamera() throws Exception {
        Activity a = signedIn();
        Aplicativo app = Aplicativo.instance;
        // Polls for up to 200 × 20 ms = 4 s for the camera to open, since the commands act on the
        // open camera.
        for (int i = 0; i < 200 && !((RecorderState) app.getMotor().stateFlow.getValue()).isOpen; i++) {
            waitFor(20);
        }
        assertEquals("{}", api("POST", "/api/comandos", outro, "{\"acao\":\"iniciar\",\"para\":\"todos\"}").toString());
        // The notice names the sending phone by the name it signed in with.
        waitForText(a, "Gravando (pedido de Celular da Bia)");
        screenshot(a, "sessao-aviso");
        assertTrue(((RecorderState) app.getMotor().stateFlow.getValue()).recording);
        api("POST", "/api/comandos", outro, "{\"acao\":\"marcar\",\"para\":\"todos\"}");
        waitForText(a, "Marcador de Celular da Bia");
        api("POST", "/api/comandos", outro, "{\"acao\":\"parar\",\"para\":\"todos\"}");
        waitForText(a, "Gravação parada por Celular da Bia");
        assertFalse(((RecorderState) app.getMotor().stateFlow.getValue()).recording);
        // The lists were reloaded when the event stream opened: pcs and pcsCache hold the other phone.
        assertTrue(app.pcs.getValue().toString().contains("Celular da Bia"));
        assertTrue(((SharedPreferences) app.getSessao().payload).getString("pcsCache", "").contains("Celular da Bia"));
    }

    @Test
    public void removedByTheServerSignsOut() throws Exception {
        Activity a = signedIn();
        // Deleting this phone on the server must sign the app out without any tap.
        server().removeDevice(Aplicativo.instance.getSessao().lerAparelhoId());
        waitForText(a, LOGIN);
    }

    @Test
    public void heartbeatBringsTheStatusToTheServer() throws Exception {
        signedIn();
        Aplicativo app = Aplicativo.instance;
        JSONObject estado = null;
        // Polls up to 300 × 50 ms = 15 s, reading the device list as the other phone, until this
        // phone's estado carries a perfil.
        for (int i = 0; i < 300 && (estado == null || !estado.has("perfil")); i++) {
            waitFor(50);
            JSONArray devices = api("GET", "/api/aparelhos", outro, null).getJSONArray("aparelhos");
            for (int j = 0; j < devices.length(); j++) {
                if (devices.getJSONObject(j).getString("id").equals(app.getSessao().lerAparelhoId())) {
                    estado = devices.getJSONObject(j).getJSONObject("estado");
                }
            }
        }
        // Only the key sets are compared, so values may differ in time, but a field missing on
        // either side fails.
        assertEquals(keys(app.statusJson()), keys(estado));
        assertEquals("Pedro", estado.getString("perfil"));
    }

    private static TreeSet<String> keys(JSONObject o) {
        // A sorted set, so key order in the JSON does not matter.
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }

    @Test
    public void expiredSessionGoesBackToLogin() throws Exception {
        // Signed in earlier on this phone; the server no longer knows the token (401 on the event stream).
        ((SharedPreferences) Aplicativo.instance.getSessao().payload).edit().putString("token", "vencido").putString("perfilNome", "Pedro").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        waitForText(open(), LOGIN);
    }
}
